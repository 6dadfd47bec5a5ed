package b.graph;

/**
 * An edge of a graph, from its source to its target.
 */
public class Edge {
    private final Node source;
    private final Node target;

    Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return this.source;
    }

    public Node target() {
        return this.target;
    }
}
