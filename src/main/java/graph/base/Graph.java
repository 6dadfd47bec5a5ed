package graph.base;

import java.util.ArrayList;

/**
 * A directed graph. Node indices run densely from 0 in node order; hidden elements leave the graph
 * until they are unhidden.
 */
public class Graph {
    final ArrayList nodes = new ArrayList();
    final ArrayList edges = new ArrayList();

    public Node createNode() {
        final Node node = new Node();
        node.index = nodes.size();
        nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        final Edge edge = new Edge(source, target);
        unhide(edge);
        return edge;
    }

    public int nodeCount() {
        return nodes.size();
    }

    public int edgeCount() {
        return edges.size();
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edges);
    }

    public NodeMap createNodeMap() {
        return new NodeMap();
    }

    public EdgeMap createEdgeMap() {
        return new EdgeMap();
    }

    public void disposeNodeMap(NodeMap map) {
    }

    public void reverseEdge(Edge edge) {
        hide(edge);
        final Node source = edge.source;
        edge.source = edge.target;
        edge.target = source;
        unhide(edge);
    }

    public void hide(Edge edge) {
        edges.remove(edge);
        edge.source.out.remove(edge);
        edge.target.in.remove(edge);
    }

    public void unhide(Edge edge) {
        edges.add(edge);
        edge.source.out.add(edge);
        edge.target.in.add(edge);
    }

    /**
     * Hides a node without edges; its adjacent edges must be hidden first.
     */
    public void hide(Node node) {
        nodes.remove(node);
        reindex();
    }

    /**
     * Puts a node back where it was hidden, so unhiding in reverse order of hiding restores the order.
     */
    public void unhide(Node node) {
        nodes.add(node.index, node);
        reindex();
    }

    private void reindex() {
        for (int i = 0; i < nodes.size(); i++) {
            ((Node) nodes.get(i)).index = i;
        }
    }
}
