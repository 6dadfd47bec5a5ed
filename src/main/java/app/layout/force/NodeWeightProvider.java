/*
 * Key source whose value for a node is that node's current z coordinate, taken from the graph
 * information. A node with no node data gets 0.
 */
package app.layout.force;

import app.graph.GraphNode;
import app.layout.force.provider.KeySource;

class NodeWeightProvider implements KeySource {
    private final GraphInformation graphInformation;

    private final NodeWeightSource source;

    NodeWeightProvider(NodeWeightSource source, GraphInformation graphInformation) {
        this.source = source;
        this.graphInformation = graphInformation;
    }

    public double weight(GraphNode node) {
        NodeData nodeData = this.graphInformation.getNodeData(node);
        return (nodeData == null) ? 0.0D : nodeData.getZ();
    }
}
