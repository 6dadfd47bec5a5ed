/*
 * Creates a new EdgeMap through its no-argument constructor.
 */
package graph.util;

import graph.base.EdgeMap;

public class Maps {
    public static EdgeMap createEdgeMap() {
        return new EdgeMap();
    }
}
