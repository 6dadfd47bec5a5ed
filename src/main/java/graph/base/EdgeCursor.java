/*
 * Cursor over edges; edge() returns the one at the current position.
 */
package graph.base;

import java.util.List;

public class EdgeCursor extends Cursor {
    EdgeCursor(List edges) {
        super(edges);
    }

    public Edge edge() {
        return (Edge) list.get(index);
    }
}
