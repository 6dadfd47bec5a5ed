/*
 * Shows a single component of a graph by hiding every node of any other component, together with
 * its edges, and restores them on demand. showComponent always calls unhideAll first, so only one
 * component's complement is hidden at a time. Node edges go through an EdgeHider, so they can be
 * put back after the nodes they join.
 */
package graph.util;

import graph.base.DataProvider;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeCursor;

import java.util.ArrayList;

/**
 * Shows one component of a graph at a time; components holds each node's component.
 */
public class ComponentHider {
    private final Graph graph;
    private final DataProvider components;
    private final EdgeHider edges;
    private final ArrayList hidden = new ArrayList();

    public ComponentHider(Graph graph, DataProvider components) {
        this.graph = graph;
        this.components = components;
        this.edges = new EdgeHider(graph);
    }

    /**
     * Hides every node, with its edges, whose component is not the given one.
     */
    public void showComponent(Object component) {
        unhideAll();

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            final Node node = i.node();

            // equals is called on the argument, so a null component throws here, while a node
            // whose component is null compares unequal and is hidden.
            if (!component.equals(components.get(node))) {
                // Loops until firstOutEdge is null, so it ends only because hiding an edge takes
                // it out of the node's list; the node itself is hidden after all its edges.
                while (node.firstOutEdge() != null) {
                    edges.hide(node.firstOutEdge());
                }

                while (node.firstInEdge() != null) {
                    edges.hide(node.firstInEdge());
                }

                graph.hide(node);
                hidden.add(node);
            }
        }
    }

    public void unhideAll() {
        // Nodes come back newest first, and edges only after all nodes, so every edge finds both
        // its end nodes present again.
        for (int i = hidden.size() - 1; i >= 0; i--) {
            graph.unhide((Node) hidden.get(i));
        }

        hidden.clear();
        edges.unhideAll();
    }
}
