package app.layout.force;

import app.layout.GraphData;

final class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * Ends a grid run on the graph. Its edges are straight and no node stands for a bend, so
     * there are no bends to put back.
     */
    static void finishLayout(GraphData graph, boolean hasBends, Object edges, Object nodes) {
    }
}
