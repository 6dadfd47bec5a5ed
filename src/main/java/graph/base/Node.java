/*
 * Keeps incoming and outgoing edges in lists that Graph fills and edits, plus an index Graph
 * assigns; getEdgeTo scans outgoing edges in order, returning the first that reaches target, else
 * null.
 */
package graph.base;

import java.util.ArrayList;

public class Node {
    int index;
    final ArrayList in = new ArrayList();
    final ArrayList out = new ArrayList();

    Node() {
    }

    public int index() {
        return index;
    }

    public int degree() {
        return in.size() + out.size();
    }

    public Edge firstInEdge() {
        return Edge.at(in, 0);
    }

    public Edge firstOutEdge() {
        return Edge.at(out, 0);
    }

    public Edge getEdgeTo(Node target) {
        for (Edge e = firstOutEdge(); e != null; e = e.nextOutEdge()) {
            if (e.target == target) {
                return e;
            }
        }

        return null;
    }
}
