package graph.layout.layered;

import graph.algo.WeightedLayering;
import graph.base.DataProvider;
import graph.base.NodeCursor;
import graph.base.NodeMap;
import graph.layout.LayoutGraph;

/**
 * Layers a graph top down along its edges, every edge one layer long where it can be.
 */
public class BasicLayerer {
    private static final DataProvider ONE = key -> Integer.valueOf(1);

    /**
     * Stores each node's layer in layer and returns the number of layers.
     */
    public int assignLayers(LayoutGraph graph, NodeMap layer) {
        WeightedLayering.assignLayers(graph, layer, ONE, ONE);
        int count = 0;

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            count = Math.max(count, layer.getInt(i.node()) + 1);
        }

        return count;
    }
}
