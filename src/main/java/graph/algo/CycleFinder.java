package graph.algo;

import graph.base.Edge;
import graph.base.EdgeList;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeCursor;

public class CycleFinder {
    /**
     * Returns the edges of one directed cycle, or an empty list when there is none.
     */
    public static EdgeList findCycle(Graph graph, boolean directed) {
        final EdgeList cycle = new EdgeList();
        final int[] state = new int[graph.nodeCount()];
        final Edge[] via = new Edge[graph.nodeCount()];

        for (NodeCursor i = graph.nodes(); i.valid() && cycle.isEmpty(); i.next()) {
            if (state[i.node().index()] == 0) {
                visit(i.node(), state, via, cycle);
            }
        }

        return cycle;
    }

    // state: 0 unseen, 1 on the current path, 2 done
    private static boolean visit(Node v, int[] state, Edge[] via, EdgeList cycle) {
        state[v.index()] = 1;

        for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
            final Node w = e.target();

            if (state[w.index()] == 1) {
                // Back edge: walk the path back to w
                cycle.add(e);

                for (Node u = v; u != w; u = via[u.index()].source()) {
                    cycle.add(via[u.index()]);
                }

                return true;
            }

            if (state[w.index()] == 0) {
                via[w.index()] = e;

                if (visit(w, state, via, cycle)) {
                    return true;
                }
            }
        }

        state[v.index()] = 2;
        return false;
    }
}
