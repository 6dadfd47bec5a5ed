/*
 * Runs ForceLayout on small GraphData graphs and checks the outcome: path edges ending near length
 * 80, unlinked and coinciding nodes pushed apart, a fixed node staying put, a group sized to its
 * children and a smaller cool-down factor limiting movement. Helpers build square nodes at given
 * centres and measure the distance between centres.
 */
package app.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.graph.GraphNode;
import app.layout.GraphData;
import app.layout.force.provider.KeySource;
import app.layout.grouping.Grouping;
import org.junit.jupiter.api.Test;

class ForceLayoutTest {
    GraphData g = new GraphData();

    GraphNode node(double x, double y, double size) {
        GraphNode n = g.createNode();
        g.setSize(n, size, size);
        g.setCenter(n, x, y);
        return n;
    }

    double x(GraphNode n) {
        return g.getBounds(n).getCenterX();
    }

    double dist(GraphNode a, GraphNode b) {
        return Math.hypot(x(a) - x(b), g.getBounds(a).getCenterY() - g.getBounds(b).getCenterY());
    }

    @Test
    void pathEdgesEndNearTheirLength() {
        GraphNode a = node(0, 0, 30), b = node(1000, 0, 30), c = node(1000, 1000, 30);
        g.createEdge(a, b);
        g.createEdge(b, c);
        new ForceLayout().doLayout(g);
        // Both edges start 1000 long and must end 80 apart within a tolerance of 8.
        assertEquals(80, dist(a, b), 8);
        assertEquals(80, dist(b, c), 8);
    }

    @Test
    void unlinkedNodesPushApartAroundAFixedOne() {
        GraphNode a = node(0, 0, 30), b = node(1, 0, 30);
        g.setFixed(a, true);
        new ForceLayout().doLayout(g);
        assertTrue(dist(a, b) > 150);
        // The fixed node keeps its centre at exactly (0, 0) while b, starting 1 away, is pushed
        // past 150.
        assertEquals(0, x(a));
        assertEquals(0, g.getBounds(a).getCenterY());
    }

    @Test
    void coincidingNodesSpreadAndEndAtZNearZero() {
        GraphNode a = node(5, 5, 30), b = node(5, 5, 30), c = node(5, 5, 30);
        ForceLayout layout = new ForceLayout();
        layout.doLayout(g);
        assertTrue(dist(a, b) > 100 && dist(b, c) > 100);
        // The KeySource provider must report each node's final z as its weight; a node that is not
        // in the graph gets weight 0.
        KeySource weights = g.getDataProvider(KeySource.class);
        for (GraphNode n : new GraphNode[] {a, b, c}) {
            double z = layout.graphInformation.getNodeData(n).getZ();
            assertEquals(0, z, 1e-6);
            assertEquals(z, weights.weight(n));
        }
        assertEquals(0, weights.weight(new GraphNode()));
    }

    @Test
    void groupGrowsTowardItsChildren() {
        GraphNode group = node(0, 0, 20);
        Grouping grouping = new Grouping();
        grouping.setParent(node(-150, 0, 20), group);
        grouping.setParent(node(150, 0, 20), group);
        ForceLayout layout = new ForceLayout();
        layout.setGrouping(grouping);
        layout.doLayout(g);
        // 40% of radius 10 and 60% of the extent 160
        assertEquals(200, g.getBounds(group).getWidth(), 1e-9);
    }

    @Test
    void smallerCoolDownFactorMovesLess() {
        double[] moved = new double[2];
        for (int i = 0; i < 2; i++) {
            // Each run starts from a fresh graph, so the second layout doesn't begin from the
            // first run's result.
            g = new GraphData();
            GraphNode a = node(0, 0, 30);
            g.createEdge(a, node(1000, 0, 30));
            ForceLayout layout = new ForceLayout();
            // Factor 0.9 in the first run and 0.5 in the second; the 0.5 run must move node a less
            // than half as far.
            layout.setCoolDownCalculator(new CoolDownCalculator(i == 0 ? 0.9 : 0.5));
            layout.doLayout(g);
            moved[i] = x(a);
        }
        assertTrue(moved[1] < moved[0] / 2, moved[0] + " " + moved[1]);
    }
}
