package graph.algo;

import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeightedLayering {
    /**
     * Stores in layer a layer for every node so that every edge's target lies at least size
     * layers below its source, and moves nodes while that shortens the weighted edge lengths.
     * Edges that close a cycle are ignored. Each connected component starts at layer 0.
     */
    public static void assignLayers(Graph graph, NodeMap layer, DataProvider weight, DataProvider size) {
        // Topological order: reversed depth-first finishing order
        final List order = new ArrayList();
        final int[] rank = new int[graph.nodeCount()];

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            finish(i.node(), rank, order);
        }

        Collections.reverse(order);

        for (int i = 0; i < order.size(); i++) {
            rank[((Node) order.get(i)).index()] = i;
        }

        // Longest paths first, then moves toward the heavier side until none helps
        for (int i = 0; i < order.size(); i++) {
            move((Node) order.get(i), true, rank, layer, weight, size);
        }

        for (boolean moved = true; moved;) {
            moved = false;

            for (int i = 0; i < order.size(); i++) {
                moved |= move((Node) order.get(i), false, rank, layer, weight, size);
            }
        }

        final NodeMap comp = graph.createNodeMap();
        final int[] min = new int[GraphComponents.connectedComponents(graph, comp)];
        Arrays.fill(min, Integer.MAX_VALUE);

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            final int c = comp.getInt(i.node());
            min[c] = Math.min(min[c], layer.getInt(i.node()));
        }

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            layer.setInt(i.node(), layer.getInt(i.node()) - min[comp.getInt(i.node())]);
        }
    }

    // rank serves as the visited mark before it holds the order
    private static void finish(Node v, int[] rank, List order) {
        if (rank[v.index()] != 0) {
            return;
        }

        rank[v.index()] = 1;

        for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
            finish(e.target(), rank, order);
        }

        order.add(v);
    }

    private static boolean move(Node v, boolean longest, int[] rank, NodeMap layer, DataProvider weight,
                                DataProvider size) {
        int lo = 0;
        int hi = Integer.MAX_VALUE;
        double pull = 0;

        for (Edge e = v.firstInEdge(); e != null; e = e.nextInEdge()) {
            if (rank[e.source().index()] < rank[v.index()]) {
                lo = Math.max(lo, layer.getInt(e.source()) + size.getInt(e));
                pull += weight.getDouble(e);
            }
        }

        for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
            if (rank[e.target().index()] > rank[v.index()]) {
                hi = Math.min(hi, layer.getInt(e.target()) - size.getInt(e));
                pull -= weight.getDouble(e);
            }
        }

        final int old = layer.getInt(v);
        final int to = (longest || pull > 0 ? lo : pull < 0 ? hi : old);
        layer.setInt(v, to);
        return to != old;
    }
}
