/*
 * Passes layer, edges, value and weight straight through to the wrapped delegate. Whether it is
 * fixed comes from its layer hint, with the wrapper's default used otherwise.
 */
package layout.layering;

import graph.base.Edge;
import graph.layout.LayerHint;

import java.util.Collection;

class LayerNodeWrapper extends DataWrapper {
    LayerNodeWrapper(Edge node, WrapperSettings settings) {
        super(node, settings);
    }

    public LayerHint getLayer() {
        return delegate.getLayer();
    }

    public Collection getEdges() {
        return delegate.getEdges();
    }

    public Object getValue() {
        return delegate.getValue();
    }

    public Object getWeight() {
        return delegate.getWeight();
    }

    /**
     * A hint that forces fixed is checked first, so it wins over one that forces free.
     */
    public boolean isFixed() {
        final LayerHint layer = delegate.getLayer();

        if (layer != null) {
            if (layer.forcesFixed()) {
                return true;
            } else if (layer.forcesFree()) {
                return false;
            }
        }

        return isDefaultFixed();
    }
}
