package layout.layering;

import graph.layout.LayoutGraph;

/**
 * Puts the nodes of a graph into layers.
 */
public interface Layerer {
    void layer(LayoutGraph graph, Layers layers, LayeringMonitor monitor);
}
