package app.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a copy of the nodes it is given, so the graph may change meanwhile.
 */
public class NodeIterator {
    private final List nodes;

    private int index;

    public NodeIterator(Collection nodes) {
        this.nodes = new ArrayList(nodes);
    }

    public boolean ok() {
        return this.index < this.nodes.size();
    }

    public void next() {
        this.index++;
    }

    public GraphNode node() {
        return (GraphNode) this.nodes.get(this.index);
    }
}
