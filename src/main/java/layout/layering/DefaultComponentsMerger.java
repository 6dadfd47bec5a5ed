package layout.layering;

import graph.base.ListCell;
import graph.base.Node;
import graph.layout.LayoutGraph;

/**
 * Appends the nodes of source layer i to target layer i, adding layers to target as needed.
 */
public class DefaultComponentsMerger implements LayeredComponentsMerger {
    public void merge(LayoutGraph graph, LayeringMonitor monitor, Layers source, Layers target) {
        for (int i = 0; i < source.size(); i++) {
            if (i == target.size()) {
                target.insertLayer((byte) 0, i);
            }

            for (ListCell j = source.getLayer(i).getNodes().firstCell(); j != null; j = j.next()) {
                target.getLayer(i).add((Node) j.getValue());
            }
        }
    }
}
