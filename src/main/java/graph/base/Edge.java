/*
 * Finds neighbouring edges by searching the endpoint's in or out list for this edge and stepping
 * one place, so each step costs a linear indexOf; at returns null past either end, which ends
 * iteration loops.
 */
package graph.base;

import java.util.List;

public class Edge {
    Node source;
    Node target;

    Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public Edge nextOutEdge() {
        return at(source.out, source.out.indexOf(this) + 1);
    }

    public Edge prevOutEdge() {
        return at(source.out, source.out.indexOf(this) - 1);
    }

    public Edge nextInEdge() {
        return at(target.in, target.in.indexOf(this) + 1);
    }

    static Edge at(List edges, int i) {
        return (i >= 0 && i < edges.size() ? (Edge) edges.get(i) : null);
    }
}
