/*
 * Untyped node list; firstNode and firstCell return null when the list is empty.
 */
package graph.base;

import java.util.ArrayList;

public class NodeList extends ArrayList {
    public Node firstNode() {
        return (isEmpty() ? null : (Node) get(0));
    }

    public ListCell firstCell() {
        return (isEmpty() ? null : new ListCell(this, 0));
    }
}
