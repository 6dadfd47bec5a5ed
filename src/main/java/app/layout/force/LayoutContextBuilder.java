package app.layout.force;

import app.graph.NodeList;
import app.layout.grouping.Grouping;

/**
 * What a run's context is made from; listeners read the grouping and node list from it.
 */
final class LayoutContextBuilder {
    Grouping grouping;

    NodeList nodes;

    LayoutContext build(GraphInformation graphInformation) {
        return new LayoutContext(graphInformation);
    }
}
