/*
 * During prepare, resizes each group node that is not fixed so its radius leans toward the extent
 * of its children's current positions. The nodes are walked from the last cell of the builder's
 * node list back to the first. This means a group later in the list is resized before an earlier
 * group, which then sees the new radius if it contains the later one. Nothing happens when the
 * builder has no grouping.
 */
package app.layout.force;

import app.graph.GraphNode;
import app.graph.ListCursor;
import app.graph.NodeList;
import app.layout.grouping.Grouping;

final class NodeSizeUpdater implements LayoutListener {
    private final LayoutContextBuilder builder;

    NodeSizeUpdater(LayoutContextBuilder builder) {
        this.builder = builder;
    }

    public void prepare(LayoutContext context, GraphInformation graphInformation) {
        boolean skip = Flags.skip;
        Grouping grouping = this.builder.grouping;
        if (grouping != null) {
            ListCursor listCursor = this.builder.nodes.lastCell();
            outer:
            do {
                if (listCursor == null)
                    return;
                GraphNode graphNode = (GraphNode) listCursor.getInfo();
                if (grouping.isGroupNode(graphNode) && !graphInformation.getNodeData(graphNode).isFixed()) {
                    NodeList children = grouping.getChildren(graphNode);
                    // The bounds start inverted, so the first child sets them. A group with no
                    // children leaves them that way: the span overflows to negative infinity, the
                    // 50 floor wins, and the extent is 50.
                    double minX = Double.MAX_VALUE;
                    double minY = Double.MAX_VALUE;
                    double minZ = Double.MAX_VALUE;
                    double maxX = -Double.MAX_VALUE;
                    double maxY = -Double.MAX_VALUE;
                    double maxZ = -Double.MAX_VALUE;
                    ListCursor childCursor = children.firstCell();
                    while (childCursor != null) {
                        NodeData nodeData = graphInformation.getNodeData((GraphNode) childCursor
                                .getInfo());
                        double x = nodeData.getX();
                        double y = nodeData.getY();
                        double z = nodeData.getZ();
                        double radius = nodeData.getRadius();
                        // Each child counts as a sphere, centre plus or minus its radius, on all
                        // three axes.
                        minX = Math.min(minX, x - radius);
                        maxX = Math.max(maxX, x + radius);
                        minY = Math.min(minY, y - radius);
                        maxY = Math.max(maxY, y + radius);
                        minZ = Math.min(minZ, z - radius);
                        maxZ = Math.max(maxZ, z + radius);
                        childCursor = childCursor.succ();
                        if (skip)
                            continue outer;
                        if (skip)
                            break;
                    }
                    NodeProperties nodeProperties = graphInformation.getNodeProperties(graphNode);
                    // The extent is half the widest span across the three axes and never less than
                    // 50. Example: children covering x from -100 to 100 give an extent of 100. An
                    // old radius of 50 then becomes 0.4·50 + 0.6·100 = 80.
                    double extent = Math.max(50.0D, Math.max(
                                    Math.max((maxX - minX) / 2.0D, (maxY - minY) / 2.0D), (maxZ - minZ) / 2.0D));
                    nodeProperties.setRadius(nodeProperties
                            .getRadius() * 0.4D + extent * 0.6D);
                }
                listCursor = listCursor.pred();
            } while (!skip);
        }
    }
}
