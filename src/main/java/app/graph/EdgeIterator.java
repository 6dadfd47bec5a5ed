package app.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a copy of the edges it is given, so the graph may change meanwhile.
 */
public class EdgeIterator {
    private final List edges;

    private int index;

    public EdgeIterator(Collection edges) {
        this.edges = new ArrayList(edges);
    }

    public boolean ok() {
        return this.index < this.edges.size();
    }

    public void next() {
        this.index++;
    }

    public GraphEdge edge() {
        return (GraphEdge) this.edges.get(this.index);
    }
}
