/*
 * Labels components with an iterative depth-first search: an explicit stack replaces recursion,
 * and a node is marked seen when pushed rather than popped, so each node enters the stack once.
 */
package graph.algo;

import graph.base.Edge;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;

import java.util.ArrayList;

public class GraphComponents {
    /**
     * Stores in comp the index of each node's connected component, edges taken undirected, and
     * returns the number of components. Indices run from 0 in node order.
     */
    public static int connectedComponents(Graph graph, NodeMap comp) {
        final boolean[] seen = new boolean[graph.nodeCount()];
        final ArrayList stack = new ArrayList();
        int count = 0;

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            if (seen[i.node().index()]) {
                continue;
            }

            seen[i.node().index()] = true;
            stack.add(i.node());

            while (!stack.isEmpty()) {
                final Node v = (Node) stack.remove(stack.size() - 1);
                comp.setInt(v, count);

                // Walking out and in edges alike ignores direction: with edges a→b and c→b,
                // starting at a reaches b, then c through b's in edge, so all three get 0.
                for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
                    push(e.target(), seen, stack);
                }

                for (Edge e = v.firstInEdge(); e != null; e = e.nextInEdge()) {
                    push(e.source(), seen, stack);
                }
            }

            // Incremented only once the stack empties, so count is both the next index and the
            // total.
            count++;
        }

        return count;
    }

    private static void push(Node v, boolean[] seen, ArrayList stack) {
        if (!seen[v.index()]) {
            seen[v.index()] = true;
            stack.add(v);
        }
    }
}
