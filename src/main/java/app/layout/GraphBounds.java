package app.layout;

import app.graph.EdgeIterator;
import app.graph.NodeIterator;

import java.awt.geom.Rectangle2D;

public final class GraphBounds {
    private GraphBounds() {
    }

    /**
     * The union of the given nodes' boxes. Edges are straight, so they lie within it and add
     * nothing.
     */
    public static Rectangle2D calcBounds(GraphData graph, NodeIterator nodes, EdgeIterator edges, boolean withNodes) {
        Rectangle2D bounds = null;
        for (; nodes.ok(); nodes.next()) {
            Rectangle2D box = graph.getBounds(nodes.node());
            if (bounds == null)
                bounds = (Rectangle2D) box.clone();
            else
                bounds.add(box);
        }
        return bounds;
    }
}
