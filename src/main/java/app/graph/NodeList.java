/*
 * Appends nodes as linked cells; first and last are null while the list is empty.
 */
package app.graph;

/**
 * A doubly linked list of nodes, walked through its cells.
 */
public class NodeList {
    private ListCursor first;

    private ListCursor last;

    public NodeList() {
    }

    public NodeList(NodeIterator nodes) {
        // Advances the given iterator to its end.
        for (; nodes.ok(); nodes.next())
            add(nodes.node());
    }

    public void add(GraphNode node) {
        ListCursor cell = new ListCursor(node);
        cell.pred = this.last;
        // The first add also sets first; later adds link the old last cell forward to the new one.
        if (this.last == null)
            this.first = cell;
        else
            this.last.succ = cell;
        this.last = cell;
    }

    public ListCursor firstCell() {
        return this.first;
    }

    public ListCursor lastCell() {
        return this.last;
    }
}
