package app.layout.force.provider;

import app.graph.GraphNode;

/**
 * Gives a weight per node.
 */
public interface KeySource {
    double weight(GraphNode node);
}
