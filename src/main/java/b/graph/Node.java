package b.graph;

/**
 * A node of a graph.
 */
public class Node {
}
