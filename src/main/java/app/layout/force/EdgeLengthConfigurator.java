package app.layout.force;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;

/**
 * Sets each edge's length to the radii of its ends plus a gap of 50.
 */
class EdgeLengthConfigurator {
    static final double GAP = 50.0D;

    void configure(GraphInformation graphInformation) {
        for (EdgeIterator it = graphInformation.getGraph().edges(); it.ok(); it.next()) {
            GraphEdge edge = it.edge();
            graphInformation.getEdgeInfo(edge).length = graphInformation.getNodeData(edge.source()).getRadius()
                    + graphInformation.getNodeData(edge.target()).getRadius() + GAP;
        }
    }
}
