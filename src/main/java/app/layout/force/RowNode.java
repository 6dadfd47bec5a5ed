package app.layout.force;

import app.layout.grid.Row;

/**
 * A row boundary of a run: a ColumnNode along y.
 */
final class RowNode extends ColumnNode {
    RowNode(NodeProperties node, int index, Row before, Row after, Double end) {
        super(node, index, before, after, end);
    }

    double getCoordinate() {
        return this.node.getY();
    }

    void setCoordinate(double coordinate) {
        this.node.position.setY(coordinate);
    }
}
