package app.layout.grid;

import app.graph.ItemSet;
import app.layout.GraphData;

/**
 * A graph's grid: its columns and rows. The graph holds it under KEY, and under DATA_KEY an
 * EdgeMap giving each content node its cell (EdgeData).
 */
public class LayoutState {
    public static final Object KEY = "LayoutState.KEY";

    public static final Object DATA_KEY = "LayoutState.DATA_KEY";

    private final ItemSet columns = new ItemSet();

    private final ItemSet rows = new ItemSet();

    public ItemSet getColumns() {
        return this.columns;
    }

    public ItemSet getRows() {
        return this.rows;
    }

    public static LayoutState of(GraphData graph) {
        return graph.getDataProvider(KEY);
    }
}
