/*
 * Static helpers only; createNodeMap returns a new app.graph NodeMap on each call.
 */
package app.util;

import app.graph.NodeMap;

public final class Sets {
    private Sets() {
    }

    public static NodeMap createNodeMap() {
        return new NodeMap();
    }
}
