/*
 * Tests ForceLayout with grid tracks. grid builds columns and rows of length 100 laid end to end
 * from 0 and registers them and the node cells as data providers; node puts a 20 by 20 node into a
 * cell. The first test lets the layout pull far-away content into its tracks, by columns and then
 * by rows, and checks that tracks stay joined and stable on a rerun. The second drives
 * ConstraintForce on the boundary nodes directly and checks how finish writes them back into the
 * columns.
 */
package app.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.graph.EdgeMap;
import app.graph.GraphNode;
import app.graph.NodeIterator;
import app.layout.GraphData;
import app.layout.grid.Column;
import app.layout.grid.EdgeData;
import app.layout.grid.LayoutState;
import app.layout.grid.Row;
import java.awt.geom.Rectangle2D;
import org.junit.jupiter.api.Test;

class GridLayoutTest {
    GraphData g = new GraphData();

    EdgeMap cells = new EdgeMap();

    Column[] columns;

    Row[] rows;

    void grid(int columnCount, int rowCount) {
        LayoutState state = new LayoutState();
        columns = new Column[columnCount];
        rows = new Row[rowCount];
        for (int i = 0; i < columnCount + rowCount; i++) {
            // Indices below columnCount make columns, the rest rows; track i starts at 100 * i
            // with length 100, so track 1 begins where track 0 ends.
            Column t = i < columnCount ? (columns[i] = new Column(i, 10, 20)) : (rows[i - columnCount] = new Row(i - columnCount, 10, 20));
            t.setMin(100 * t.getIndex());
            t.setLength(100);
            (t instanceof Row ? state.getRows() : state.getColumns()).add(t);
        }
        g.addDataProvider(LayoutState.KEY, state);
        g.addDataProvider(LayoutState.DATA_KEY, cells);
    }

    GraphNode node(double xy, int column, int row) {
        GraphNode n = g.createNode();
        g.setSize(n, 20, 20);
        g.setCenter(n, xy, xy);
        cells.put(n, new EdgeData(columns[column], rows[row]));
        return n;
    }

    int nodeCount() {
        int n = 0;
        for (NodeIterator it = g.nodes(); it.ok(); it.next())
            n++;
        return n;
    }

    @Test
    void contentStaysInItsTrackAndTheTracksInOrder() {
        for (boolean byRows : new boolean[] {false, true}) {
            g = new GraphData();
            grid(byRows ? 1 : 2, byRows ? 2 : 1);
            // The nodes start at 500 and -500, far outside tracks that span 0 to 200, and the edge
            // between them pulls them together.
            GraphNode[] nodes = {node(500, 0, 0), node(-500, byRows ? 0 : 1, byRows ? 1 : 0)};
            g.createEdge(nodes[0], nodes[1]);
            new ForceLayout().doLayout(g);
            assertEquals(2, nodeCount());
            Column[] tracks = byRows ? rows : columns;
            for (int i = 0; i < 2; i++) {
                Rectangle2D box = g.getBounds(nodes[i]);
                double min = tracks[i].getMin(), max = min + tracks[i].getLength();
                // Each track must have grown to at least 30 to hold its 20-wide node.
                assertTrue(tracks[i].getLength() >= 30);
                // The track must leave at least 10 before the node's box and 20 after it.
                assertTrue(min <= (byRows ? box.getMinY() : box.getMinX()) - 10, byRows + " " + min);
                assertTrue(max >= (byRows ? box.getMaxY() : box.getMaxX()) + 20, byRows + " " + max);
            }
            // The second track must begin exactly where the first ends.
            assertEquals(tracks[0].getMin() + tracks[0].getLength(), tracks[1].getMin(), 1e-9);
            // A second run keeps the tracks as they are: the outer boundaries don't drift outward.
            double length = tracks[0].getLength();
            new ForceLayout().doLayout(g);
            assertEquals(length, tracks[0].getLength(), 1e-6);
        }
    }

    @Test
    void boundariesKeepApartAndACrossedGapIsStoredAsZero() {
        grid(3, 1);
        columns[0].setLength(10);
        node(-50, 0, 0);
        ForceLayout layout = new ForceLayout();
        LayoutApplier applier = new LayoutApplier(layout);
        applier.init(g);
        applier.prepare(null, new GraphInformation(g));
        // b[2] and b[3] are put a million apart so only the spacing between b[0] at 0 and b[1]
        // shapes the force on b[1].
        ColumnNode[] b = ForceLayout.getColumnNodes(layout);
        b[0].setCoordinate(0);
        b[2].setCoordinate(1e6);
        b[3].setCoordinate(2e6);
        ConstraintForce force = new ConstraintForce(layout);
        // width 10 is floored to a spacing of 30: (30 / 60)^3 to the right
        b[1].setCoordinate(60);
        assertEquals(0.125, force.apply(b[1].node, null, new MutableVec3Impl()).getX(), 1e-6);
        // crossed: (30 + 30)^3 back to the right
        b[1].setCoordinate(-30);
        assertEquals(216000, force.apply(b[1].node, null, new MutableVec3Impl()).getX(), 1e-6);
        // finish must write the boundaries back into the columns and leave the single node in the
        // graph.
        applier.finish(g);
        assertEquals(1, nodeCount());
        // gap 0 at right edge 0, widened to the content's left -60 less inset 10
        assertEquals(-70, columns[0].getMin());
        assertEquals(70, columns[0].getLength());
        // Column 1 begins at 0, the right edge stored for column 0 with its crossed gap of zero.
        assertEquals(0, columns[1].getMin());
    }
}
