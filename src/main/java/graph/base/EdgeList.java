/*
 * Untyped list of edges whose cursor walks a snapshot of it.
 */
package graph.base;

import java.util.ArrayList;

public class EdgeList extends ArrayList {
    public EdgeCursor edges() {
        return new EdgeCursor(this);
    }
}
