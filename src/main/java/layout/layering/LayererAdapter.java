/*
 * Runs a BasicLayerer into a temporary node map and appends its layers after those already in
 * Layers, placing each node by its assigned index.
 */
package layout.layering;

import graph.base.NodeCursor;
import graph.base.NodeMap;
import graph.layout.LayoutGraph;
import graph.layout.layered.BasicLayerer;

/**
 * Lets a BasicLayerer fill Layers.
 */
public class LayererAdapter implements Layerer {
    private final BasicLayerer layerer;

    public LayererAdapter(BasicLayerer layerer) {
        this.layerer = layerer;
    }

    public void layer(LayoutGraph graph, Layers layers, LayeringMonitor monitor) {
        final NodeMap layer = graph.createNodeMap();
        // Existing layers are kept; this run's layer k lands at offset + k, e.g. with 2 layers
        // already present, layer 0 becomes index 2.
        final int offset = layers.size();

        // One empty layer is appended per unit of assignLayers' result, so a result of 3 creates
        // indices offset to offset + 2.
        for (int i = layerer.assignLayers(graph, layer); i > 0; i--) {
            layers.insertLayer((byte) 0, layers.size());
        }

        for (NodeCursor i = graph.nodes(); i.valid(); i.next()) {
            layers.getLayer(offset + layer.getInt(i.node())).add(i.node());
        }

        // The temporary map is released once every node has been placed.
        graph.disposeNodeMap(layer);
    }
}
