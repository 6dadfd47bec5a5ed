/*
 * Orders edges first by their source's place in the layering, using layerComparator on nodes.
 * Edges that share a source are ordered by edgeComparator, with orderComparator as the tie-break.
 * A source whose entry in layers is negative has no layer. In that case its edge is placed by
 * comparing the edge's target with the target of a neighbouring out-edge of the same source. That
 * source must therefore have another out-edge.
 */
package layout.layering;

import graph.base.Edge;
import graph.base.Node;
import graph.util.ComparatorMarker;
import graph.util.Comparisons;

import java.util.Comparator;

final class LayerEdgeComparator implements Comparator, ComparatorMarker {
    /**
     * Indexed by Node.index(). Only the sign of an entry is read: a negative value marks a source
     * without a layer.
     */
    final int[] layers;
    final Comparator layerComparator;
    final Comparator edgeComparator;
    final Comparator orderComparator;

    LayerEdgeComparator(int[] layers, Comparator layerComparator, Comparator edgeComparator, Comparator orderComparator) {
        this.layers = layers;
        this.layerComparator = layerComparator;
        this.edgeComparator = edgeComparator;
        this.orderComparator = orderComparator;
    }

    public int compare(Object o1, Object o2) {
        final Edge e1 = (Edge) o1;
        final Edge e2 = (Edge) o2;
        final Node e1s = e1.source();
        final Node e2s = e2.source();

        // Edges with common source
        if (e1s == e2s) {
            int result = edgeComparator.compare(e1, e2);

            if (result == 0) {
                result = orderComparator.compare(e1, e2);
            }

            return result;
        }

        final int l1 = layers[e1s.index()];

        if (l1 < 0) {
            // Without a layer, the neighbouring out-edge's target is compared instead
            final Edge f1 = e1.nextOutEdge() == null ? e1.prevOutEdge() : e1.nextOutEdge();
            final Node e1t = f1.target();
            final int l2 = layers[e2s.index()];

            if (l2 < 0) {
                final Edge f2 = e2.nextOutEdge() == null ? e2.prevOutEdge() : e2.nextOutEdge();
                final Node e2t = f2.target();
                int result = 0;
                int c1 = layerComparator.compare(e1.target(), e1t);
                int c2 = layerComparator.compare(e2.target(), e2t);

                // An edge whose target follows its neighbour's target sorts before one whose
                // target precedes it, as it does against an edge from a layered source.
                if (c1 < 0) {
                    if (c2 > 0) {
                        return 1;
                    }
                } else if (c2 < 0) {
                    return -1;
                }

                // Neighbour targets are compared in reverse, so a later neighbour target sorts
                // first.
                final int c = layerComparator.compare(e2t, e1t);

                if (c != 0) {
                    return c;
                }

                result = edgeComparator.compare(f2, f1);

                if (result != 0) {
                    return result;
                }

                result = orderComparator.compare(f2, f1);

                if (result == 0) {
                    // The final tie is broken by source index, with the direction flipped by the
                    // sign of c1. When c1 is 0, this result is 0.
                    result = Comparisons.compare(e1s.index(), e2s.index()) * c1;
                }

                return result;
            }

            return layerComparator.compare(e1t, e1.target());
        }

        final int l2 = layers[e2s.index()];

        if (l2 < 0) {
            final Node e2t = e2.nextOutEdge() == null ? e2.prevOutEdge().target() : e2.nextOutEdge().target();
            return layerComparator.compare(e2.target(), e2t);
        }

        // Sources with layers are compared as nodes by layerComparator, not by their layer
        // numbers.
        return layerComparator.compare(e1s, e2s);
    }
}
