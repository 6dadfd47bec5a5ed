/*
 * Keeps nodes and edges in lists, each node's box in a map, a set of fixed nodes and data
 * providers by key. createEdge, removeEdge and reinsertEdge keep the graph's edge list and both
 * ends' own edge lists in step. removeNode drops the node's edges from the graph and from the
 * other ends but leaves them in the node's own list, which is what lets reinsertNode put them all
 * back.
 */
package app.layout;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.NodeIterator;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A graph whose nodes have a box (centre and size) and may be fixed, with data providers by key.
 */
public class GraphData {
    private final List nodes = new ArrayList();

    private final List edges = new ArrayList();

    private final Map<GraphNode, Rectangle2D.Double> bounds = new HashMap<>();

    private final Set fixed = new HashSet();

    private final Map providers = new HashMap();

    public GraphNode createNode() {
        GraphNode node = new GraphNode();
        // Every created node starts with an empty box at the origin, so the box methods find one
        // for it.
        this.bounds.put(node, new Rectangle2D.Double());
        this.nodes.add(node);
        return node;
    }

    public GraphEdge createEdge(GraphNode source, GraphNode target) {
        GraphEdge edge = new GraphEdge(source, target);
        reinsertEdge(edge);
        return edge;
    }

    public void removeEdge(GraphEdge edge) {
        this.edges.remove(edge);
        edge.attach(edge.source(), false);
        edge.attach(edge.target(), false);
    }

    public void reinsertEdge(GraphEdge edge) {
        this.edges.add(edge);
        edge.attach(edge.source(), true);
        edge.attach(edge.target(), true);
    }

    /**
     * Takes the node and its edges out of the graph; the node keeps its edges for reinsertNode.
     */
    public void removeNode(GraphNode node) {
        this.nodes.remove(node);
        // The iterator walks a copy, so removing from the lists inside the loop is allowed.
        for (EdgeIterator it = node.edges(); it.ok(); it.next()) {
            this.edges.remove(it.edge());
            it.edge().attach(it.edge().opposite(node), false);
        }
    }

    public void reinsertNode(GraphNode node) {
        this.nodes.add(node);
        for (EdgeIterator it = node.edges(); it.ok(); it.next()) {
            this.edges.add(it.edge());
            it.edge().attach(it.edge().opposite(node), true);
        }
    }

    public NodeIterator nodes() {
        return new NodeIterator(this.nodes);
    }

    public EdgeIterator edges() {
        return new EdgeIterator(this.edges);
    }

    /**
     * Returns the stored rectangle itself, so a caller changing it changes the node's box.
     */
    public Rectangle2D getBounds(GraphNode node) {
        return this.bounds.get(node);
    }

    public void setCenter(GraphNode node, double x, double y) {
        Rectangle2D.Double box = this.bounds.get(node);
        // For width 20, height 10 and centre (10,5) the corner becomes (0,0); width and height
        // stay as they are.
        box.x = x - box.width / 2.0D;
        box.y = y - box.height / 2.0D;
    }

    /**
     * Resizes the node's box around its centre.
     */
    public void setSize(GraphNode node, double width, double height) {
        Rectangle2D.Double box = this.bounds.get(node);
        // A box centred on (10,5) given size 40 by 20 becomes the frame (-10,-5,40,20).
        box.setFrame(box.getCenterX() - width / 2.0D, box.getCenterY() - height / 2.0D, width, height);
    }

    public boolean isFixed(GraphNode node) {
        return this.fixed.contains(node);
    }

    public void setFixed(GraphNode node, boolean fixed) {
        if (fixed)
            this.fixed.add(node);
        else
            this.fixed.remove(node);
    }

    /**
     * The cast is unchecked; a provider of another type fails where the caller uses it.
     */
    public <T> T getDataProvider(Object key) {
        return (T) this.providers.get(key);
    }

    public void addDataProvider(Object key, Object provider) {
        this.providers.put(key, provider);
    }
}
