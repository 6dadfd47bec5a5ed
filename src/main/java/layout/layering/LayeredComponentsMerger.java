package layout.layering;

import graph.layout.LayoutGraph;

/**
 * Merges the layers of a separately layered component into a layering.
 */
public interface LayeredComponentsMerger {
    void merge(LayoutGraph graph, LayeringMonitor monitor, Layers source, Layers target);
}
