/*
 * Cursor over nodes; node() returns the one at the current position.
 */
package graph.base;

import java.util.List;

public class NodeCursor extends Cursor {
    NodeCursor(List nodes) {
        super(nodes);
    }

    public Node node() {
        return (Node) list.get(index);
    }
}
