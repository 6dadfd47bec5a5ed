/*
 * Checks IncrementalLayerer on a LayoutGraph whose existing layers hold some nodes. Nodes flagged
 * in the INCREMENTAL_NODES_KEY provider are placed between their layered neighbours, with new
 * layers inserted where needed. A component outside the layers is layered separately and merged
 * in. The tests also check that the setters refuse null and that configure takes a value only of
 * the matching type.
 */
package layout.layering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graph.base.Node;
import graph.base.NodeMap;
import graph.layout.LayoutGraph;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class IncrementalLayererTest {
    final LayoutGraph g = new LayoutGraph();
    /**
     * True marks a node for incremental placement.
     */
    final NodeMap flags = g.createNodeMap();
    final Layers layers = new Layers();

    Node node(boolean flagged) {
        Node n = g.createNode();
        flags.setBool(n, flagged);
        return n;
    }

    /**
     * Gives each node passed its own layer at the end, in order, so run(a, b) starts with a in
     * layer 0 and b in layer 1; it returns the node list of every layer after layering.
     */
    List run(Node... layered) {
        for (Node n : layered) {
            layers.insertLayer((byte) 0, layers.size()).add(n);
        }
        g.addDataProvider(LayeringKeys.INCREMENTAL_NODES_KEY, flags);
        new IncrementalLayerer().layer(g, layers, null);
        List result = new ArrayList();
        for (int i = 0; i < layers.size(); i++) {
            result.add(layers.getLayer(i).getNodes());
        }
        return result;
    }

    @Test
    void placesFlaggedNodeAndMergesSeparateComponent() {
        Node a = node(false), b = node(false), n = node(true), p = node(false), q = node(false);
        g.createEdge(a, b);
        g.createEdge(a, n);
        g.createEdge(n, b);
        g.createEdge(p, q);
        // n lies between a and b, so a layer is inserted for it; the separate p to q component is
        // aligned from the top, with p beside a and q beside n.
        assertEquals(List.of(List.of(a, p), List.of(n, q), List.of(b)), run(a, b));
        // Node indices and the edge count are unchanged, so no helper nodes or edges are left in
        // the graph.
        assertEquals(4, q.index());
        assertEquals(4, g.edgeCount());
    }

    @Test
    void cycleAmongNewLinksStillGivesValidLayering() {
        // x and y form a cycle, so only the ordering rules are checked below.
        Node a = node(false), b = node(false), x = node(true), y = node(true);
        g.createEdge(a, b);
        g.createEdge(a, x);
        g.createEdge(x, y);
        g.createEdge(y, x);
        g.createEdge(y, b);
        List result = run(a, b);
        assertEquals(4, result.stream().mapToInt(l -> ((List) l).size()).sum());
        int la = layerOf(result, a), lb = layerOf(result, b), lx = layerOf(result, x), ly = layerOf(result, y);
        assertTrue(la < lx && la < lb && ly < lb && lx != ly, result.toString());
    }

    @Test
    void separateComponentIsKeptWhenFirstLayerIsEmpty() {
        Node p = node(false), q = node(false), a = node(false), b = node(false);
        g.createEdge(p, q);
        g.createEdge(a, b);
        // Empty layer 0 ahead of run, which then puts a in layer 1 and b in layer 2.
        layers.insertLayer((byte) 0, 0);
        // The empty first layer is kept and takes p, so q lands beside a.
        assertEquals(List.of(List.of(p), List.of(a, q), List.of(b)), run(a, b));
    }

    /**
     * Index of the layer list containing n, or -1.
     */
    static int layerOf(List result, Node n) {
        for (int i = 0; i < result.size(); i++) {
            if (((List) result.get(i)).contains(n)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    void settersRefuseNullAndConfigureTakesOnlyRightTypes() {
        IncrementalLayerer il = new IncrementalLayerer();
        assertThrows(IllegalArgumentException.class, () -> il.setLayerer(null));
        assertThrows(IllegalArgumentException.class, () -> il.setMerger(null));
        Layerer layerer = il.getLayerer();
        LayeredComponentsMerger merger = new DefaultComponentsMerger();
        // "no" is not a Layerer, so the layerer stays; the merger has the right type and is taken.
        il.configure(Map.of("IncrementalLayerer.separateComponentsLayerer", "no",
                "IncrementalLayerer.layeredComponentsMerger", merger));
        assertSame(layerer, il.getLayerer());
        assertSame(merger, il.getMerger());
    }
}
