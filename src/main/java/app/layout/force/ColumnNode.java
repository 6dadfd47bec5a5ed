package app.layout.force;

import app.layout.grid.Column;

/**
 * A column boundary of a run, moving along x only. It starts where the column after it starts;
 * the last one at the end of the column before it.
 */
class ColumnNode {
    final NodeProperties node;

    private final int index;

    // The furthest coordinate finish may move this boundary to; none is given as null.
    final double end;

    ColumnNode(NodeProperties node, int index, Column before, Column after, Double end) {
        this.node = node;
        this.index = index;
        this.end = end == null ? Double.MAX_VALUE : end;
        setCoordinate(after != null ? after.getMin() : before.getMin() + before.getLength());
    }

    int getIndex() {
        return this.index;
    }

    double getPosition() {
        return getCoordinate();
    }

    double getCoordinate() {
        return this.node.getX();
    }

    void setCoordinate(double coordinate) {
        this.node.position.setX(coordinate);
    }
}
