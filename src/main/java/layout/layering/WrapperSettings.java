package layout.layering;

import graph.layout.LayerHint;

import java.util.Collection;

/**
 * The data a wrapper reads for its element, and whether the element is fixed by default.
 */
interface WrapperSettings {
    LayerHint getLayer();

    Collection getEdges();

    Object getValue();

    Object getWeight();

    boolean isDefaultFixed();
}
