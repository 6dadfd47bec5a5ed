package graph.base;

/**
 * The same map as NodeMap, keyed by edges.
 */
public class EdgeMap extends NodeMap {
}
