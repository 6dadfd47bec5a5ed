package app.layout.force;

import app.layout.grid.EdgeData;

/**
 * Ties a run node to the grid: a boundary to itself as its track, a content node to its cell,
 * whose boundaries it is kept between.
 */
final class NodeMapping {
    private final ForceLayout owner;

    private final NodeProperties node;

    private final ColumnNode row;

    private final ColumnNode column;

    private final EdgeData cell;

    NodeMapping(ForceLayout owner, NodeProperties node, ColumnNode row, ColumnNode column) {
        this(owner, node, row, column, null);
    }

    NodeMapping(ForceLayout owner, NodeProperties node, EdgeData cell) {
        this(owner, node, null, null, cell);
    }

    private NodeMapping(ForceLayout owner, NodeProperties node, ColumnNode row, ColumnNode column, EdgeData cell) {
        this.owner = owner;
        this.node = node;
        this.row = row;
        this.column = column;
        this.cell = cell;
    }

    ColumnNode getRow() {
        return this.row;
    }

    ColumnNode getColumn() {
        return this.column;
    }

    /**
     * Moves a content node's box back inside its cell's boundaries less the cell's insets; when
     * the cell is too narrow the box keeps to its left or top side. A boundary stays.
     */
    void keepInside() {
        if (this.cell == null)
            return;
        int c = this.cell.getColumn().getIndex();
        int r = this.cell.getRow().getIndex();
        ColumnNode[] columns = ForceLayout.getColumnNodes(this.owner);
        RowNode[] rows = ForceLayout.getRowNodes(this.owner);
        double radius = this.node.getRadius();
        this.node.position.setX(Math.max(columns[c].getCoordinate() + this.cell.getColumn().getLeftInset() + radius,
                Math.min(this.node.getX(), columns[c + 1].getCoordinate() - this.cell.getColumn().getRightInset() - radius)));
        this.node.position.setY(Math.max(rows[r].getCoordinate() + this.cell.getRow().getTopInset() + radius,
                Math.min(this.node.getY(), rows[r + 1].getCoordinate() - this.cell.getRow().getBottomInset() - radius)));
    }
}
