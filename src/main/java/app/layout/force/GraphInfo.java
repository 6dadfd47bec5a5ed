package app.layout.force;

import app.graph.GraphEdge;
import app.graph.GraphNode;

/**
 * The run's data of nodes and edges, as forces read it.
 */
interface GraphInfo {
    NodeData getNodeData(GraphNode node);

    EdgeInfo getEdgeInfo(GraphEdge edge);

    /**
     * An edge's wanted length.
     */
    final class EdgeInfo {
        double length;

        public double getLength() {
            return this.length;
        }
    }
}
