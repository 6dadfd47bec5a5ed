package layout.layering;

import graph.base.Edge;

/**
 * Wraps an element together with the settings that hold its data.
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
