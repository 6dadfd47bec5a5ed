package app.layout.force;

import app.graph.GraphNode;

/**
 * What forces read of a node during a run.
 */
interface NodeData {
    GraphNode getNode();

    Vec3 getPosition();

    double getX();

    double getY();

    double getZ();

    double getRadius();

    boolean isFixed();

    boolean isHorizontallyConstrained();

    boolean isVerticallyConstrained();
}
