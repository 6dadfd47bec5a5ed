/*
 * Tests single forces on node a by applying them to its NodeProperties and reading one coordinate
 * of the result vector. at places a in a GraphInformation made on first use, and x applies a force
 * with a fresh LayoutContext and result vector.
 */
package app.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.layout.GraphData;
import org.junit.jupiter.api.Test;

class ForcesTest {
    final GraphData g = new GraphData();

    final GraphNode a = g.createNode(), b = g.createNode();

    GraphInformation info;

    NodeProperties at(double x, double y, double z) {
        // The GraphInformation is reused once made, so positions set beforehand, such as b's,
        // survive later calls to at.
        info = info != null ? info : new GraphInformation(g);
        NodeProperties p = info.getNodeProperties(a);
        p.position.set(x, y, z);
        return p;
    }

    double x(Force force, NodeProperties p) {
        return force.apply(p, new LayoutContext(info), new MutableVec3Impl()).getX();
    }

    @Test
    void springPullsByModeAndSkipsLoops() {
        // The self-loop on a must add nothing; only the edge to b, 100 away with length 50, pulls.
        g.createEdge(a, a);
        GraphEdge edge = g.createEdge(a, b);
        info = new GraphInformation(g);
        info.getNodeProperties(b).position.set(100, 0, 0);
        info.getEdgeInfo(edge).length = 50;
        SpringForce spring = new SpringForce();
        for (int mode = 1; mode <= 3; mode++) {
            spring.setMode(mode);
            // The expected pull is 2 to the power of the mode: 2, 4 and 8.
            assertEquals(Math.pow(2, mode), x(spring, at(0, 0, 0)), 1e-9);
        }
    }

    @Test
    void repulsionPointsAwayOrInwardWithinRangeOnly() {
        NodeProperties p = at(0, 0, 0);
        // A source 25 away with range 100 gives 1 - 25 / 100 = 0.75, pointing away from it by
        // default and towards it when the last argument is true.
        assertEquals(-0.75, x(new LinearRepulsionForce(new MutableVec3Impl(25, 0, 0), 100), p), 1e-9);
        assertEquals(0.75, x(new LinearRepulsionForce(new MutableVec3Impl(25, 0, 0), 100, true), p), 1e-9);
        // At 101 the source is beyond the range of 100, so no force acts.
        assertEquals(0, x(new LinearRepulsionForce(new MutableVec3Impl(101, 0, 0), 100), p));
        assertEquals(0.25 * Math.exp(-0.25), x(new ExponentialRepulsionForce(new MutableVec3Impl(100, 0, 0), 100, true), p), 1e-9);
    }

    @Test
    void repulsionInsideTheRadiusUsesTheDistanceFloor() {
        g.setSize(a, 30, 30);
        // 10 from the centre, radius 15: the distance is clamped to 0.001
        assertEquals(-10 / 0.001 * (1 - 0.001 / 100), x(new LinearRepulsionForce(new MutableVec3Impl(10, 0, 0), 100), at(0, 0, 0)), 1e-6);
    }

    @Test
    void dampingPullsZByTimeToTheMode() {
        NodeProperties p = at(0, 0, 10);
        LayoutContext context = new LayoutContext(info);
        context.time = 0.5;
        DampingForce damping = DampingForce.create(false);
        // At time 0.5, z = 10 is pulled back by 5.
        assertEquals(-5, damping.apply(p, context, new MutableVec3Impl()).getZ(), 1e-9);
    }
}
