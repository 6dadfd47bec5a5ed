package app.graph;

public class GraphEdge {
    private final GraphNode source;

    private final GraphNode target;

    public GraphEdge(GraphNode source, GraphNode target) {
        this.source = source;
        this.target = target;
    }

    public GraphNode source() {
        return this.source;
    }

    public GraphNode target() {
        return this.target;
    }

    public GraphNode opposite(GraphNode node) {
        return node == this.source ? this.target : this.source;
    }

    /**
     * Enters this edge into the edge list of the given end, or takes it out.
     */
    public void attach(GraphNode end, boolean attached) {
        if (attached)
            end.edges.add(this);
        else
            end.edges.remove(this);
    }
}
