/*
 * Fits a force layout onto a row-and-column grid and writes the result back to the grid. The order
 * is init, then prepare, then finish, all sharing state kept on the owning ForceLayout. init reads
 * the grid from the graph and adds one helper node per column edge and per row edge. prepare wraps
 * those helpers as ColumnNode and RowNode boundaries and maps every node's properties. finish
 * reads the boundary positions back into column and row sizes, removes the helpers, grows the
 * outer tracks to fit the graph's bounds, and clears all shared state.
 */
package app.layout.force;

import app.graph.EdgeMap;
import app.graph.GraphNode;
import app.graph.NodeIterator;
import app.graph.NodeMap;
import app.graph.SetIterator;
import app.layout.GraphBounds;
import app.layout.GraphData;
import app.layout.grid.Column;
import app.layout.grid.EdgeData;
import app.layout.grid.LayoutState;
import app.layout.grid.Row;
import app.util.Sets;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

final class LayoutApplier implements LayoutListener, LayoutAware {
    /**
     * Helper graph nodes created in init and removed from the graph in finish. There is one more
     * than there are rows, and the same holds for the column array below.
     */
    private GraphNode[] rowNodes;

    private GraphNode[] columnNodes;

    /**
     * Set to true in prepare as soon as any node is flagged, and passed to
     * LayoutUtils.finishLayout.
     */
    private boolean hasBends;

    private NodeMap nodeFlags;

    private final ForceLayout owner;

    LayoutApplier(ForceLayout owner) {
        this.owner = owner;
    }

    public void finish(GraphData graph) {
        boolean skip = Flags.skip;
        // A null state means init found no grid, so none of the arrays exist and there is nothing
        // to write back.
        if (ForceLayout.getState(this.owner) == null)
            return;
        int i = 0;
        int comparison;
        while (true) {
            if (i < ForceLayout.getColumns(this.owner).length) {
                Column column = ForceLayout.getColumns(this.owner)[i];
                // Column i lies between boundary i and boundary i+1. The boundary array is one
                // longer than the column array, so i+1 is always in range.
                column.setMin(ForceLayout.getColumnNodes(this.owner)[i].getPosition());
                double width = ForceLayout.getColumnNodes(this.owner)[i + 1]
                        .getPosition() - ForceLayout.getColumnNodes(this.owner)[i]
                        .getPosition();
                // The length is clamped at 0, so the comparison below is negative only when the
                // right boundary ended up left of the left one.
                column.setLength(Math.max(0.0D, width));
                double length = column.getLength();
                comparison = (width < length) ? -1 : ((width == length) ? 0 : 1);
                if (skip)
                    break;
                // Example: left boundary at 100 and right boundary at 90 give a width of -10 and a
                // length of 0. end is 100, and if that is below the right boundary's end field,
                // the right boundary is moved to 100.
                if (comparison < 0) {
                    double end = ForceLayout.getColumnNodes(this.owner)[i]
                            .getPosition() + column.getLength();
                    if (end < ForceLayout.getColumnNodes(this.owner)[i + 1].end) {
                        ForceLayout.getColumnNodes(this.owner)[i + 1].setCoordinate(end);
                        column.setLength(Math.max(0.0D, column.getLength()));
                    }
                }
                i++;
                if (!skip)
                    continue;
            }

            // When the loop runs to completion the comparison is reset to 0, and the row loop
            // below starts from that value, so rows are walked from index 0.
            comparison = 0;
            break;
        }
        int j = comparison;
        int rowComparison;
        while (true) {
            if (j < ForceLayout.getRows(this.owner).length) {
                Row row = ForceLayout.getRows(this.owner)[j];
                row.setMin(ForceLayout.getRowNodes(this.owner)[j].getPosition());
                double height = ForceLayout.getRowNodes(this.owner)[j + 1]
                        .getPosition() - ForceLayout.getRowNodes(this.owner)[j]
                        .getPosition();
                row.setLength(Math.max(0.0D, height));
                double length = row.getLength();
                rowComparison = (height < length) ? -1 : ((height == length) ? 0 : 1);
                if (skip)
                    break;
                if (rowComparison < 0) {
                    double end = ForceLayout.getRowNodes(this.owner)[j]
                            .getPosition() + row.getLength();
                    if (end < ForceLayout.getRowNodes(this.owner)[j + 1].end) {
                        ForceLayout.getRowNodes(this.owner)[j + 1].setCoordinate(end);
                        row.setLength(Math.max(0.0D, row.getLength()));
                    }
                }
                j++;
                if (!skip)
                    continue;
            }

            rowComparison = 0;
            break;
        }
        int k = rowComparison;
        while (true) {
            // Removal uses the helper graph nodes from init, while the loops above read positions
            // from the ColumnNode and RowNode wrappers made in prepare.
            if (k < this.columnNodes.length) {
                graph.removeNode(this.columnNodes[k]);
                k++;
                if (skip)
                    break;
                if (!skip)
                    continue;
            }

            k = 0;
            break;
        }
        GraphData boundsGraph;
        while (true) {
            if (k < this.rowNodes.length) {
                boundsGraph = graph;
                if (skip)
                    break;
                boundsGraph.removeNode(this.rowNodes[k]);
                k++;
                if (!skip)
                    continue;
            }

            boundsGraph = graph;
            break;
        }
        // The helper nodes are already removed here, so they do not widen the computed bounds.
        Rectangle2D bounds = GraphBounds.calcBounds(boundsGraph, graph.nodes(), graph.edges(), true);
        Column column = ForceLayout.getColumns(this.owner)[0];
        double right = column.getMin() + column.getWidth();
        // The first column's right edge stays fixed while its left edge moves out to fit the
        // content plus the left inset. Example: min 0 and width 100 give right 100. With bounds
        // minX -30 and left inset 10, start is -40 and the length becomes 140.
        double start = Math.min(bounds.getMinX() - column.getLeftInset(), right - column.getLength());
        column.setMin(start);
        column.setLength(Math.max(0.0D, right - start));
        column = ForceLayout.getColumns(this.owner)[ForceLayout.getColumns(this.owner).length - 1];
        // The last column only grows, never shrinks, until it reaches the content's right edge
        // plus the right inset. The row code below does the same with the top and bottom insets.
        column.setLength(Math.max(column.getLength(), bounds.getMaxX() + column
                .getRightInset() - column
                .getMin()));
        Row row = ForceLayout.getRows(this.owner)[0];
        double bottom = row.getMin() + row.getHeight();
        double top = Math.min(bounds.getMinY() - row.getTopInset(), bottom - row.getLength());
        row.setMin(top);
        row.setLength(Math.max(0.0D, bottom - top));
        row = ForceLayout.getRows(this.owner)[ForceLayout.getRows(this.owner).length - 1];
        row.setLength(Math.max(row.getLength(), bounds.getMaxY() + row
                .getBottomInset() - row
                .getMin()));
        LayoutUtils.finishLayout(graph, this.hasBends, null, null);
        // Every shared reference is released. Because state is null, a later finish or prepare
        // without a new init returns at once.
        this.columnNodes = null;
        this.rowNodes = null;
        ForceLayout.setColumns(this.owner, null);
        ForceLayout.setRows(this.owner, null);
        ForceLayout.setColumnNodes(this.owner, null);
        ForceLayout.setRowNodes(this.owner, null);
        ForceLayout.setState(this.owner, null);
        this.nodeFlags = null;
    }

    /**
     * LayoutState.of may return null. In that case nothing else is set up, and prepare and finish
     * both return early.
     */
    public void init(GraphData graph) {
        boolean skip = Flags.skip;
        ForceLayout.setState(this.owner, LayoutState.of(graph));
        if (ForceLayout.getState(this.owner) == null)
            return;
        int columnCount = ForceLayout.getState(this.owner).getColumns().size();
        ForceLayout.setColumns(this.owner, new Column[columnCount]);
        SetIterator setIterator = ForceLayout.getState(this.owner).getColumns().cursor();
        ForceLayout forceLayout;
        while (true) {
            if (setIterator.ok()) {
                Column column = (Column) setIterator.current();
                forceLayout = this.owner;
                if (skip)
                    break;
                // Columns are stored by their own index, not in iteration order, so the array
                // lines up with the boundary positions. Rows are stored the same way below.
                ForceLayout.getColumns(forceLayout)[column.getIndex()] = column;
                setIterator.next();
                if (!skip)
                    continue;
            }

            forceLayout = this.owner;
            break;
        }
        int rowCount = ForceLayout.getState(forceLayout).getRows().size();
        ForceLayout.setRows(this.owner, new Row[rowCount]);
        setIterator = ForceLayout.getState(this.owner).getRows().cursor();
        while (true) {
            if (setIterator.ok()) {
                Row row = (Row) setIterator.current();
                ForceLayout.getRows(this.owner)[row.getIndex()] = row;
                setIterator.next();
                if (skip)
                    break;
                if (!skip)
                    continue;
            }

            // For n columns there are n+1 boundaries. Example: 3 columns get boundaries 0 to 3,
            // where boundary i is the left edge of column i.
            this.columnNodes = new GraphNode[columnCount + 1];
            break;
        }
        int i = 0;
        while (true) {
            if (i < this.columnNodes.length) {
                this.columnNodes[i] = graph.createNode();
                i++;
                if (skip)
                    break;
                if (!skip)
                    continue;
            }

            this.rowNodes = new GraphNode[rowCount + 1];
            break;
        }
        i = 0;
        while (i < this.rowNodes.length) {
            this.rowNodes[i] = graph.createNode();
            i++;
            if (skip)
                break;
        }
    }

    /**
     * Needs the helper nodes from init. Each boundary gets the spacers of the tracks on both sides
     * of it (i-1 and i) and a NodeMapping that uses the boundary for both of its slots.
     */
    public void prepare(LayoutContext context, GraphInformation graphInformation) {
        boolean skip = Flags.skip;
        if (ForceLayout.getState(this.owner) == null)
            return;
        // A new map is made on each prepare, so mappings from an earlier run are not carried over.
        ForceLayout.setNodeMap(this.owner, new HashMap<>());
        ForceLayout.setColumnNodes(this.owner, new ColumnNode[this.columnNodes.length]);
        int i = 0;
        while (true) {
            if (i < this.columnNodes.length) {
                NodeProperties nodeProperties = graphInformation
                        .getNodeProperties(this.columnNodes[i]);
                nodeProperties.markColumn();
                ColumnNode columnNode = new ColumnNode(nodeProperties, i, ForceLayout
                        .getColumnSpacer(this.owner, i - 1), ForceLayout
                        .getColumnSpacer(this.owner, i), null);
                ForceLayout.getColumnNodes(this.owner)[i] = columnNode;
                ForceLayout.getNodeMap(this.owner).put(nodeProperties, new NodeMapping(this.owner, nodeProperties, columnNode, columnNode));
                i++;
                if (skip)
                    break;
                if (!skip)
                    continue;
            }

            ForceLayout.setRowNodes(this.owner, new RowNode[this.rowNodes.length]);
            break;
        }
        i = 0;
        while (true) {
            if (i < this.rowNodes.length) {
                NodeProperties nodeProperties = graphInformation
                        .getNodeProperties(this.rowNodes[i]);
                nodeProperties.markRow();
                RowNode rowNode = new RowNode(nodeProperties, i, ForceLayout
                        .getRowSpacer(this.owner, i - 1), ForceLayout
                        .getRowSpacer(this.owner, i), null);
                ForceLayout.getRowNodes(this.owner)[i] = rowNode;
                ForceLayout.getNodeMap(this.owner).put(nodeProperties, new NodeMapping(this.owner, nodeProperties, rowNode, rowNode));
                i++;
                if (skip)
                    break;
                if (!skip)
                    continue;
            }

            // The span is reset to 0 before the per-node pass.
            ForceLayout.setSpan(this.owner, 0.0D);
            break;
        }
        GraphData graph = graphInformation.getGraph();
        // Grid edge data is looked up per node through the graph's data provider under
        // LayoutState.DATA_KEY.
        EdgeMap edgeMap = graph.getDataProvider(LayoutState.DATA_KEY);
        this.nodeFlags = Sets.createNodeMap();
        NodeIterator nodeIterator = graph.nodes();
        while (nodeIterator.ok()) {
            GraphNode node = nodeIterator.node();
            NodeProperties nodeProperties = graphInformation.getNodeProperties(node);
            boolean flagged = NodeTypes.isFlagged(nodeProperties);
            this.nodeFlags.setBool(node, flagged);
            this.hasBends = (this.hasBends || flagged);
            // Boundary nodes get no mapping; all others map to their grid edge data.
            if (!NodeTypes.isBoundary(nodeProperties)) {
                EdgeData edgeData = (EdgeData) edgeMap.get(node);
                ForceLayout.getNodeMap(this.owner).put(nodeProperties, new NodeMapping(this.owner, nodeProperties, edgeData));
            }
            nodeIterator.next();
            if (skip)
                break;
        }
    }
}
