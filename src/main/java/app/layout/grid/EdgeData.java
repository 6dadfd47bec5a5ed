package app.layout.grid;

/**
 * The cell of a content node: its column and row.
 */
public class EdgeData {
    private final Column column;

    private final Row row;

    public EdgeData(Column column, Row row) {
        this.column = column;
        this.row = row;
    }

    public Column getColumn() {
        return this.column;
    }

    public Row getRow() {
        return this.row;
    }
}
