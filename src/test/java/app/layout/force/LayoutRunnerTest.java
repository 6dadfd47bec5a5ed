package app.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.NodeIterator;
import app.layout.GraphData;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LayoutRunnerTest {
    final GraphData g = new GraphData();

    final GraphNode a = g.createNode(), b = g.createNode(), c = g.createNode();

    List nodes() {
        List list = new ArrayList();
        for (NodeIterator it = g.nodes(); it.ok(); it.next())
            list.add(it.node());
        return list;
    }

    @Test
    void runnerPutsBackRemovedEdgeAndCollapsedNode() {
        g.setCenter(b, 300, 0);
        g.setCenter(c, 600, 0);
        g.createEdge(a, b);
        g.createEdge(b, c);
        GraphEdge ac = g.createEdge(a, c);
        LayoutRunner runner = new LayoutRunner(g);
        runner.removeEdge(ac);
        runner.collapse(b);
        GraphNode standIn = LayoutRunner.engine(runner).findStandIn(b);
        runner.run();
        // The collapsed b is added back last, so the node order becomes a, c, b.
        assertEquals(List.of(a, c, b), nodes());
        assertEquals(g.getBounds(standIn), g.getBounds(b));
        // c's edges come back in order: first the one to b, then ac, still joining a and c.
        EdgeIterator edges = c.edges();
        assertSame(b, edges.edge().opposite(c));
        edges.next();
        assertSame(ac, edges.edge());
        assertSame(a, ac.opposite(c));
    }

    @Test
    void collapseTaskWithoutEngineNodeChangesNothing() {
        LayoutRunner runner = new LayoutRunner(g);
        g.removeNode(b);
        new NodeCollapseTask(runner, b).run();
        assertEquals(List.of(a, c), nodes());
        assertNull(LayoutRunner.engine(runner).findStandIn(b));
    }
}
