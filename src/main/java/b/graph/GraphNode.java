package b.graph;

/**
 * A node of a graph, as a hierarchy sees it.
 */
public interface GraphNode {
}
