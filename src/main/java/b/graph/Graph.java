package b.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph of nodes and edges in the order they were created.
 */
public class Graph {
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();

    public Node createNode() {
        Node node = new Node();
        this.nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        this.edges.add(edge);
        return edge;
    }

    public List nodes() {
        return this.nodes;
    }

    public List edges() {
        return this.edges;
    }
}
