/*
 * Copies a graph's state into force data when constructed: for each node, in the graph's order, a
 * NodeProperties with the box centre as x and y, z 0, radius half the larger side and the fixed
 * flag, kept both in a list and by node; for each edge an EdgeInfo whose length stays 0 until set.
 * Nodes or edges added to the graph afterwards get no entry.
 */
package app.layout.force;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.NodeIterator;
import app.layout.GraphData;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of one run: per node its position (the centre, z 0), radius (half the larger side) and
 * whether it is fixed, and per edge its length.
 */
class GraphInformation implements GraphInfo {
    private final GraphData graph;

    /**
     * Index order matches the graph's node order, which callers pair with parallel lists by index.
     */
    final List<NodeProperties> nodes = new ArrayList<>();

    private final Map<GraphNode, NodeProperties> nodeData = new HashMap<>();

    private final Map<GraphEdge, EdgeInfo> edgeInfo = new HashMap<>();

    GraphInformation(GraphData graph) {
        this.graph = graph;
        for (NodeIterator it = graph.nodes(); it.ok(); it.next()) {
            GraphNode node = it.node();
            Rectangle2D box = graph.getBounds(node);
            // A 30 by 10 box centred at (10,5) gives position (10,5,0) and radius 15.
            NodeProperties properties = new NodeProperties(node, new MutableVec3Impl(box.getCenterX(), box.getCenterY(), 0.0D),
                    Math.max(box.getWidth(), box.getHeight()) / 2.0D, graph.isFixed(node));
            this.nodes.add(properties);
            this.nodeData.put(node, properties);
        }
        for (EdgeIterator it = graph.edges(); it.ok(); it.next())
            this.edgeInfo.put(it.edge(), new EdgeInfo());
    }

    public GraphData getGraph() {
        return this.graph;
    }

    public NodeData getNodeData(GraphNode node) {
        return this.nodeData.get(node);
    }

    public NodeProperties getNodeProperties(GraphNode node) {
        return this.nodeData.get(node);
    }

    public EdgeInfo getEdgeInfo(GraphEdge edge) {
        return this.edgeInfo.get(edge);
    }
}
