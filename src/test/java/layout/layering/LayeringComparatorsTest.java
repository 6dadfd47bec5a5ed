/*
 * Checks three ordering rules used in layering. LayerEdgeComparator orders edges by the layer of
 * their source, then by a second comparator. BoundsComparator orders Bounds within a type by
 * nesting and position, ties equal bounds and sorts by type first. LayerNodeWrapper.isFixed lets a
 * layer hint override the default fixedness.
 */
package layout.layering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graph.base.Edge;
import graph.base.Graph;
import graph.base.Node;
import graph.layout.LayerHint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class LayeringComparatorsTest {
    @Test
    void layerEdgeComparatorSortsBySourceLayerThenByEdge() {
        Graph g = new Graph();
        Node s0 = g.createNode(), s1 = g.createNode(), t = g.createNode(), u = g.createNode();
        Edge e1 = g.createEdge(s1, t), e2 = g.createEdge(s0, u), e3 = g.createEdge(s0, t);
        // Layers by node index: s0 0, s1 1, t 2, u 2.
        int[] layers = {0, 1, 2, 2};
        Comparator byLayer = Comparator.comparingInt(n -> layers[((Node) n).index()]);
        Comparator byTarget = Comparator.comparingInt(e -> ((Edge) e).target().index());
        List edges = new ArrayList(List.of(e1, e2, e3));
        // e2 and e3 leave s0 in layer 0, so they precede e1 from s1 in layer 1; byTarget then puts
        // e3 (target t, index 2) before e2 (target u, index 3).
        edges.sort(new LayerEdgeComparator(layers, byLayer, byTarget, (a, b) -> 0));
        assertEquals(List.of(e3, e2, e1), edges);
    }

    /**
     * Turns consecutive pairs of ends into Bounds of one type, sorts them and renders each as
     * lower-upper.
     */
    static String sorted(int type, int... ends) {
        List bounds = new ArrayList();
        for (int i = 0; i < ends.length; i += 2) {
            bounds.add(new Bounds((byte) type, ends[i], ends[i + 1]));
        }
        bounds.sort(BoundsComparator.INSTANCE);
        return (String) bounds.stream().map(b -> ((Bounds) b).lower + "-" + ((Bounds) b).upper)
                .collect(Collectors.joining(" "));
    }

    @Test
    void boundsComparatorOrdersNestedDisjointAndOverlapping() {
        // For type 0, the nested 4-6 comes before 3-8, which comes before 1-9, and the disjoint
        // 10-12 comes last.
        assertEquals("4-6 3-8 1-9 10-12", sorted(0, 3, 8, 1, 9, 4, 6, 10, 12));
        // Overlapping bounds put the lower start first, whatever the input order.
        assertEquals("1-5 3-8", sorted(0, 1, 5, 3, 8));
        assertEquals("1-5 3-8", sorted(0, 3, 8, 1, 5));
        // For type 3, the later 10-12 comes first and the enclosing 1-9 precedes 3-8.
        assertEquals("10-12 1-9 3-8", sorted(3, 3, 8, 10, 12, 1, 9));
        // Equal bounds tie, bounds sharing an end keep one order, and type 3 stays transitive.
        for (int t = 0; t < 4; t++) {
            assertEquals(0, BoundsComparator.INSTANCE.compare(new Bounds((byte) t, 1, 5), new Bounds((byte) t, 1, 5)));
        }
        // The lower start comes first in either input order.
        assertEquals("1-9 2-9", sorted(0, 2, 9, 1, 9));
        assertEquals("1-9 2-9", sorted(0, 1, 9, 2, 9));
        assertEquals("1-1 0-1 0-0", sorted(3, 0, 0, 0, 1, 1, 1));
        assertEquals("1-1 0-1 0-0", sorted(3, 1, 1, 0, 0, 0, 1));
        List mixed = new ArrayList(List.of(new Bounds((byte) 1, 0, 1), new Bounds((byte) 0, 5, 6)));
        mixed.sort(BoundsComparator.INSTANCE);
        // Type 0 precedes type 1 even though its interval lies later, so type is compared first.
        assertEquals(0, ((Bounds) mixed.get(0)).getType());
    }

    /**
     * Builds a wrapper whose settings supply only the hint and the default; the other getters
     * return null.
     */
    static boolean fixed(LayerHint hint, boolean byDefault) {
        return new LayerNodeWrapper(null, new WrapperSettings() {
            public LayerHint getLayer() { return hint; }
            public Collection getEdges() { return null; }
            public Object getValue() { return null; }
            public Object getWeight() { return null; }
            public boolean isDefaultFixed() { return byDefault; }
        }).isFixed();
    }

    @Test
    void layerHintOverridesDefaultFixedness() {
        // FIXED and FREE win over the default; DEFAULT and a missing hint fall back to it.
        assertTrue(fixed(new LayerHint(LayerHint.FIXED), false));
        assertFalse(fixed(new LayerHint(LayerHint.FREE), true));
        assertTrue(fixed(new LayerHint(LayerHint.DEFAULT), true));
        assertFalse(fixed(null, false));
    }
}
