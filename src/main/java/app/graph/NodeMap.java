package app.graph;

import java.util.HashMap;

/**
 * Values kept per node.
 */
public class NodeMap extends HashMap {
    public void setBool(Object node, boolean value) {
        put(node, value);
    }
}
