/*
 * Attraction along each edge of the node, pulling it toward the node at the other end and scaled
 * by the edge length stored in the graph info. The terms for all incident edges are summed, with
 * mode choosing how the pull grows with distance.
 */
package app.layout.force;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;
import app.graph.GraphNode;

class SpringForce implements Force {
    private int mode = 1;

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        boolean skip = Flags.skip;
        GraphNode node = nodeData.getNode();
        Vec3 position = nodeData.getPosition();
        // Cleared first, so unlike ForceGroup any earlier content of result is dropped.
        result.clear();
        EdgeIterator edgeIterator = node.edges();
        while (edgeIterator.ok()) {
            GraphEdge graphEdge = edgeIterator.edge();
            GraphNode other = graphEdge.opposite(node);
            // Self-loops are skipped because their other end is the node itself.
            if (other != node) {
                GraphInfo graphInfo = context.getGraphInfo();
                NodeData otherData = graphInfo.getNodeData(other);
                double length = graphInfo.getEdgeInfo(graphEdge).getLength();
                Vec3 otherPosition = otherData.getPosition();
                double dx = otherPosition.getX() - position.getX();
                double dy = otherPosition.getY() - position.getY();
                double dz = otherPosition.getZ() - position.getZ();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Endpoints closer than 0.001 are skipped, because they have no usable direction
                // and the default formula divides by the distance.
                if (!(distance < 0.001D)) {
                    if (length == 0.0D)
                        length = 0.001D;
                    double factor;
                    // cases fall through to the next formula when skipping
                    switch (this.mode) {
                        // Example: length 50 with the other node 100 away along x. Mode 1 gives
                        // factor 0.02 and a push of 2; mode 2 gives factor 100/2500 = 0.04 and a
                        // push of 4.
                        case 1:
                            factor = 1.0D / length;
                            if (!skip)
                                break;
                        case 2:
                            factor = distance / (length * length);
                            if (!skip)
                                break;
                        default:
                            factor = ForceMath.power(distance / length, this.mode) / distance;
                    }
                    // The factor is positive whenever the length is, so each term points from this
                    // node toward its neighbour.
                    result.add(dx * factor, dy * factor, dz * factor);
                }
            }
            edgeIterator.next();
            if (skip)
                break;
        }
        return result;
    }
}
