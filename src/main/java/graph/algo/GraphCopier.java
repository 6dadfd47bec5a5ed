/*
 * Works in two passes: all nodes first, recording each copy in an array at its source node's
 * index, then the edges, which look up both copied endpoints there; new elements follow the
 * source's node and edge order.
 */
package graph.algo;

import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeCursor;

public class GraphCopier {
    /**
     * Adds a copy of every node and edge of source to target.
     */
    public static void copy(Graph source, Graph target) {
        final Node[] copies = new Node[source.nodeCount()];

        for (NodeCursor i = source.nodes(); i.valid(); i.next()) {
            copies[i.node().index()] = target.createNode();
        }

        for (EdgeCursor i = source.edges(); i.valid(); i.next()) {
            final Edge e = i.edge();
            target.createEdge(copies[e.source().index()], copies[e.target().index()]);
        }
    }
}
