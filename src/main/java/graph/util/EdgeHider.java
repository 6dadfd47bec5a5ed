/*
 * Hides edges of a graph one at a time and keeps them in a list, so that unhideAll can restore
 * every hidden edge, newest first.
 */
package graph.util;

import graph.base.Edge;
import graph.base.Graph;

import java.util.ArrayList;

/**
 * Hides edges of a graph and remembers them for unhideAll.
 */
public class EdgeHider {
    private final Graph graph;
    private final ArrayList hidden = new ArrayList();

    public EdgeHider(Graph graph) {
        this.graph = graph;
    }

    public void hide(Edge edge) {
        graph.hide(edge);
        hidden.add(edge);
    }

    public void unhide(Edge edge) {
        graph.unhide(edge);
        hidden.remove(edge);
    }

    public void unhideAll() {
        while (!hidden.isEmpty()) {
            // Always takes the last entry; unhide removes it from the list, which makes the list
            // shrink and the loop end.
            unhide((Edge) hidden.get(hidden.size() - 1));
        }
    }
}
