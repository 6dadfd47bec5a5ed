package layout.layering;

import graph.algo.AcyclicityTest;
import graph.algo.CycleFinder;
import graph.algo.GraphComponents;
import graph.algo.GraphCopier;
import graph.algo.WeightedLayering;
import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.EdgeList;
import graph.base.EdgeMap;
import graph.base.Graph;
import graph.base.ListCell;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;
import graph.layout.LayoutGraph;
import graph.layout.layered.BasicLayerer;
import graph.support.ConstantsProvider;
import graph.util.ComponentHider;
import graph.util.EdgeHider;
import graph.util.Maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Places the nodes flagged under INCREMENTAL_NODES_KEY around an existing layering. Components
 * that share a node with that layering are placed through a work graph; every other component is
 * layered on its own by layerer and then merged in by merger.
 */
public class IncrementalLayerer implements Layerer {
    private Layerer layerer = new LayererAdapter(new BasicLayerer());
    private LayeredComponentsMerger merger = new DefaultComponentsMerger();

    /**
     * Only values of the expected type replace the current layerer or merger; missing or mistyped
     * entries leave both unchanged.
     */
    void configure(Map attributes) {
        Object laObj = attributes.get("IncrementalLayerer.separateComponentsLayerer");
        if (laObj instanceof Layerer) {
            setLayerer((Layerer) laObj);
        }

        Object mObj = attributes.get("IncrementalLayerer.layeredComponentsMerger");
        if (mObj instanceof LayeredComponentsMerger) {
            setMerger((LayeredComponentsMerger) mObj);
        }
    }

    public void layer(LayoutGraph graph, Layers layers, LayeringMonitor monitor) {
        // Nothing to do without a provider for the incremental nodes
        final DataProvider incrementalFlags = graph.getDataProvider(LayeringKeys.INCREMENTAL_NODES_KEY);
        // Returns without touching the layering.
        if (incrementalFlags == null) {
            return;
        }

        // The flagged nodes, in graph order.
        final ArrayList incrementalNodes = new ArrayList(64);
        for (NodeCursor i = graph.nodes(); i.valid();
             i.next()) {
            final Node node = i.node();
            if (incrementalFlags.getBool(node)) {
                incrementalNodes.add(node);
            }
        }

        // Make working copy
        final Graph wg = new Graph();
        GraphCopier.copy(graph, wg);
        final NodeMap componentOf = graph.createNodeMap();
        // componentOf first holds each node's component index, and components[i] starts as i.
        // Both are later overwritten with markedComponent for components that touch the
        // layering.
        int[] components = new int[GraphComponents.connectedComponents(graph, componentOf)];

        for (int i = 0; i < components.length; i++) {
            components[i] = i;
        }

        Node[] workNodes = new Node[graph.nodeCount()];
        final EdgeMap edgeWeight = wg.createEdgeMap();
        final EdgeMap edgeSize = wg.createEdgeMap();

        // Node map for the layers of the working copy
        final NodeMap workLayers = wg.createNodeMap();

        // Treat each layer as an own component and add it
        // to working copy; connect the components
        Node[] componentNodes = new Node[layers.size()];
        // The component of the first node in layer 0 serves as the marker value; it is -1 when
        // there are no layers or layer 0 is empty.
        int markedComponent = (layers.size() > 0 && !layers.getLayer(0).getNodes().isEmpty() ? componentOf.getInt(layers.getLayer(0).getNodes().firstNode()) : -1);
        EdgeList layerEdges = new EdgeList();

        for (int i = 0; i < componentNodes.length; i++) {
            // Each existing layer becomes one work node, chained from layer i-1 to layer i. A
            // chain edge has size 1 and weight equal to the summed degrees of layer i; for nodes
            // of degree 2 and 3 that weight is 5.
            final Node componentNode = wg.createNode();
            componentNodes[i] = componentNode;
            int weight = 0;

            for (ListCell j = layers.getLayer(i).getNodes().firstCell(); j != null; j = j.next()) {
                final Node n = (Node) j.getValue();
                weight += n.degree();
                // Append mapping to nodes in work graph
                workNodes[n.index()] = componentNode;

                // Mark the components of the already layered nodes
                components[componentOf.getInt(n)] = markedComponent;
            }

            // Do not create a connection for first component
            if (i > 0) {
                final Edge component2component = wg.createEdge(componentNodes[i - 1], componentNode);
                layerEdges.add(component2component);
                edgeSize.setInt(component2component, 1);
                edgeWeight.setInt(component2component, weight);
            }
        }

        // Set default layer for all nodes of the marked components
        for (NodeCursor i = graph.nodes(); i.valid();
             i.next()) {
            final Node n = i.node();
            // Only nodes in marked components are placed through the work graph. The rest are left
            // to the per-component loop below.
            if (components[componentOf.getInt(n)] == markedComponent) {
                componentOf.setInt(n, markedComponent);
            }
        }

        // Add new links to the work graph, but store them in the newEdges list
        // in order to keep track of the newly added edges.
        final List newEdges = new ArrayList(incrementalNodes.size() + 32);

        for (Iterator iter = incrementalNodes.iterator(); iter.hasNext();
        ) {
            final Node source = (Node) iter.next();
            int component = componentOf.getInt(source);

            // The trailing break means the body runs at most once.
            while (component == markedComponent) {
                Edge edge;
                final Node node = wg.createNode();
                // Replaces any layer work node, so a flagged node that already sits in a layer
                // gets its own work node.
                workNodes[source.index()] = node;

                // Connect the work nodes of the sources of incoming edges
                edge = source.firstInEdge();

                while (edge != null) {
                    if (!edge.isSelfLoop()) {
                        final Node prev = workNodes[edge.source().index()];

                        // Neighbours without a work node are skipped. Each ordered pair gets only
                        // one link, and repeated edges raise its weight; two edges into this node
                        // from one layer give a single link of weight 2.
                        if (prev != null) {
                            final Edge edge2 = prev.getEdgeTo(node);

                            if (edge2 == null) {
                                final Edge link = wg.createEdge(prev, node);
                                newEdges.add(link);
                                edgeWeight.setInt(link, 1);
                                edgeSize.setInt(link, 1);
                            } else {
                                edgeWeight.setInt(edge2, edgeWeight.getInt(edge2) + 1);
                            }
                        }
                    }

                    edge = edge.nextInEdge();
                }

                // Connect the work nodes of the targets of outgoing edges
                edge = source.firstOutEdge();

                while (edge != null) {
                    if (!edge.isSelfLoop()) {
                        final Node n = workNodes[edge.target().index()];

                        if (n != null) {
                            final Edge edge2 = node.getEdgeTo(n);

                            if (edge2 == null) {
                                final Edge link = wg.createEdge(node, n);
                                newEdges.add(link);
                                edgeWeight.setInt(link, 1);
                                edgeSize.setInt(link, 1);
                            } else {
                                edgeWeight.setInt(edge2, edgeWeight.getInt(edge2) + 1);
                            }
                        }
                    }

                    edge = edge.nextOutEdge();
                }

                break;
            }
        }

        //
        //  Weight the edges and assign the layers of the working graph
        //
        final EdgeMap cost = Maps.createEdgeMap();
        final int UP_DOWN_FACTOR = 1;
        // Exceeds the edge count, so cutting one chain edge always costs more than cutting every
        // new link. With 10 work edges, chain edges cost 11 and links cost 1.
        final int upDownWeight = UP_DOWN_FACTOR * (wg.edgeCount() + 1);

        for (EdgeCursor j = layerEdges.edges(); j.valid();
             j.next()) {
            final Edge edge = j.edge();
            cost.setInt(edge, upDownWeight);
        }

        for (int i = 0; i < newEdges.size();
             i++) {
            final Edge edge = (Edge) newEdges.get(i);
            cost.setInt(edge, 1);
        }

        final EdgeMap reversed = Maps.createEdgeMap();
        // Marks in reversed a set of edges whose removal leaves wg acyclic. Only new links are
        // reversed here; chain edges keep their direction.
        markCycleBreakingEdges(wg, reversed, cost);

        final EdgeList reversedEdges = new EdgeList();

        for (Iterator i = newEdges.iterator(); i.hasNext();
        ) {
            final Edge edge = (Edge) i.next();

            if (reversed.getBool(edge)) {
                // These reversals are undone after layering so that wg keeps its original
                // directions.
                wg.reverseEdge(edge);
                reversedEdges.add(edge);
            }
        }

        // Calculate layer numbers for the working graph
        WeightedLayering.assignLayers(wg, workLayers, edgeWeight, edgeSize);

        for (EdgeCursor i = reversedEdges.edges(); i.valid();
             i.next()) {
            wg.reverseEdge(i.edge());
        }

        // Shifts work layers so that the smallest becomes index 0.
        int minLayer = Integer.MAX_VALUE;

        for (NodeCursor i = wg.nodes(); i.valid();
             i.next()) {
            minLayer = Math.min(minLayer, workLayers.getInt(i.node()));
        }

        int idx = 0;

        // Inserts empty layers so that existing layer i lands on its work node's normalized layer.
        // For work layers 0 and 2, one empty layer is inserted between them.
        for (int i = 0; i < componentNodes.length; i++) {
            final int layer = workLayers.getInt(componentNodes[i]) - minLayer;

            for (; layer > idx; idx++) {
                layers.insertLayer((byte) 0, idx);
            }

            idx++;
        }

        // Add the marked nodes to the layers of their work nodes
        for (Iterator i = incrementalNodes.iterator(); i.hasNext();
        ) {
            final Node node = (Node) i.next();

            // Nodes of unmarked components are placed by the component loop, not here.
            if (componentOf.getInt(node) != markedComponent) {
                continue;
            }

            final Node n = workNodes[node.index()];

            if (n != null) {
                int layer = workLayers.getInt(n) - minLayer;

                for (;;) {
                    // Appends empty layers until the target index exists.
                    if (layer >= layers.size()) {
                        layers.insertLayer((byte) 0, layers.size());
                        continue;
                    }

                    layers.getLayer(layer).add(node);
                    break;
                }

                continue;
            }

            // Without a work node, the node goes into the first layer
            if (layers.size() == 0) {
                layers.insertLayer((byte) 0, 0);
            }

            layers.getLayer(0).add(node);
        }

        // Process the components
        final ComponentHider hider = new ComponentHider(graph, componentOf);

        // Marked components are skipped. Each remaining component is layered into a fresh Layers
        // object and then merged into layers.
        for (int i = 0; i < components.length; i++) {
            final int component = components[i];

            if (component == markedComponent) {
                continue;
            }

            hider.showComponent(new Integer(component));

            final Layers clayering = layers.createLayers();

            layerer.layer(graph, clayering, monitor);

            merger.merge(graph, monitor, clayering, layers);
        }

        // Runs before componentOf is disposed, since the hider was built from that map.
        hider.unhideAll();

        // Release the node map
        graph.disposeNodeMap(componentOf);
    }

    /**
     * Marks in marked a set of edges whose removal makes the graph acyclic, taking each edge's
     * cost from cost. For every cycle, the smallest remaining cost is subtracted from all its
     * edges, and edges that drop to zero are hidden. For a cycle with costs 1, 1 and 11, two edges
     * are hidden and the third keeps 10. Self-loops are always marked.
     */
    private static void markCycleBreakingEdges(Graph graph, EdgeMap marked, DataProvider cost) {
        // Nothing to do for acyclic graphs
        if (AcyclicityTest.isAcyclic(graph)) {
            // marked is not written for an acyclic graph.
            return;
        }

        final EdgeHider hider = new EdgeHider(graph);

        final EdgeMap dist = Maps.createEdgeMap();

        for (EdgeCursor i = graph.edges(); i.valid();
             i.next()) {
            final Edge edge = i.edge();
            dist.setDouble(edge, cost.getDouble(edge));
            marked.setBool(edge, false);

            // Self-loops are hidden and marked at once
            if (edge.isSelfLoop()) {
                hider.hide(edge);
                marked.setBool(edge, true);
            }
        }

        final EdgeList candidates = new EdgeList();

        while (true) {
            final EdgeList edges = CycleFinder.findCycle(graph, true);

            if (edges.isEmpty()) {
                // No cycle left
                break;
            }

            // Get minimum distance
            double min = Double.MAX_VALUE;

            for (EdgeCursor i = edges.edges(); i.valid();
                 i.next()) {
                final double value = dist.getDouble(i.edge());

                if (value < min) {
                    min = value;
                }
            }

            // Lower all edges of the cycle by the minimum
            for (EdgeCursor i = edges.edges(); i.valid();
                 i.next()) {
                final Edge edge = i.edge();
                double value;
                value = dist.getDouble(edge) - min;
                dist.setDouble(edge, value);

                // Hide the edges whose distance is used up
                if (value < EPSILON) {
                    hider.hide(edge);
                    candidates.add(edge);
                }
            }
        }

        // Re-insert the hidden edges; those that close a cycle stay hidden and get marked
        candidates.sort(new EdgeCostComparator(cost));

        for (EdgeCursor i = candidates.edges(); i.valid();
             i.next()) {
            final Edge edge = i.edge();

            hider.unhide(edge);

            if (!AcyclicityTest.isAcyclic(graph)) {
                hider.hide(edge);
                marked.setBool(edge, true);
            }
        }

        // On return every edge is visible again; the result exists only in marked.
        hider.unhideAll();
    }

    public Layerer getLayerer() {
        return layerer;
    }

    public void setLayerer(Layerer layerer) {
        if (layerer == null) {
            throw new IllegalArgumentException();
        }

        this.layerer = layerer;
    }

    public LayeredComponentsMerger getMerger() {
        return merger;
    }

    public void setMerger(LayeredComponentsMerger merger) {
        if (merger == null) {
            throw new IllegalArgumentException();
        }

        this.merger = merger;
    }

    /**
     * Tolerance for floating-point remainders when distances are used up.
     */
    private final static double EPSILON = 0.001d;
    private static final long seed;
    static {
        seed = ConstantsProvider.create(-1041541000460740525L, -5702550854418145332L, null).value(59560818044641L);
    }
}
