package app.layout.force;

/**
 * What LayoutApplier tells apart among the nodes of a run.
 */
final class NodeTypes {
    private NodeTypes() {
    }

    /**
     * Boundary nodes stand for grid lines, not content, so they have no cell.
     */
    static boolean isBoundary(NodeProperties nodeProperties) {
        return nodeProperties.isHorizontallyConstrained() || nodeProperties.isVerticallyConstrained();
    }

    /**
     * A flagged node stands for an edge bend; the edges of a GraphData are straight, so none is.
     */
    static boolean isFlagged(NodeProperties nodeProperties) {
        return false;
    }
}
