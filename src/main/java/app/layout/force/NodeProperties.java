package app.layout.force;

import app.graph.GraphNode;

/**
 * A node's data for a run, with what the run changes: its position, radius, and the step share
 * that shrinks when the node swings back.
 */
class NodeProperties implements NodeData {
    private final GraphNode node;

    final MutableVec3 position;

    private double radius;

    private final boolean fixed;

    final AngleTracker tracker = new AngleTracker();

    double heat = 1.0D;

    // A column boundary moves along x only, a row boundary along y only.
    private boolean column;

    private boolean row;

    NodeProperties(GraphNode node, MutableVec3 position, double radius, boolean fixed) {
        this.node = node;
        this.position = position;
        this.radius = radius;
        this.fixed = fixed;
    }

    public GraphNode getNode() {
        return this.node;
    }

    public Vec3 getPosition() {
        return this.position;
    }

    public double getX() {
        return this.position.getX();
    }

    public double getY() {
        return this.position.getY();
    }

    public double getZ() {
        return this.position.getZ();
    }

    public double getRadius() {
        return this.radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public boolean isFixed() {
        return this.fixed;
    }

    void markColumn() {
        this.column = true;
    }

    void markRow() {
        this.row = true;
    }

    public boolean isHorizontallyConstrained() {
        return this.column;
    }

    public boolean isVerticallyConstrained() {
        return this.row;
    }
}
