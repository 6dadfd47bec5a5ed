package layout.layering;

import graph.base.Edge;

/**
 * Keeps the settings that hold an element's data; the element itself is not stored.
 */
class DataWrapper {
    final WrapperSettings delegate;

    DataWrapper(Edge node, WrapperSettings settings) {
        this.delegate = settings;
    }

    boolean isDefaultFixed() {
        return delegate.isDefaultFixed();
    }
}
