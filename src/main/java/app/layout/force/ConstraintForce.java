/*
 * Pushes a constrained node's x (or y) back between the grid boundary nodes on either side of it,
 * using the shared column and row boundary arrays held by ForceLayout. apply picks the axis and
 * sets only that axis's component. horizontalForce and verticalForce look up the node's track
 * index and add one pairForce term for each neighbouring boundary that exists. pairForce returns a
 * strong push back when the node has reached or crossed a boundary, and otherwise a push away from
 * the boundary that fades with distance, shaped by mode.
 */
package app.layout.force;

final class ConstraintForce implements Force {
    private final ForceLayout layout;

    private static final double minDistance = 30.0D;

    private int mode = 3;

    ConstraintForce(ForceLayout layout) {
        this.layout = layout;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * after is true when the neighbour lies after the node, where delta should be negative.
     * Example, mode 1: spacing 30, node at 100, boundary before it at 40. delta is 60, so the
     * factor is 30/3600 and the result is +0.5, pushing the node further right.
     */
    private double pairForce(double coordinate, double neighbor, double spacing, boolean after) {
        boolean skip = Flags.skip;
        double delta = coordinate - neighbor;
        boolean crossed = (after && delta >= 0.0D) || (!after && delta <= 0.0D);
        double distance = Math.abs(delta);
        // Touching or crossing counts as crossed. The push grows with how far past the boundary
        // the node is plus the spacing, and points back to the node's allowed side.
        if (crossed) {
            double d = ForceMath.power(distance + spacing, this.mode);
            return after ? -d : d;
        }
        double factor;
        // cases fall through to the next formula when skipping
        switch (this.mode) {
            case 1:
                factor = spacing / (distance * distance);
                if (!skip)
                    return delta * factor;
            case 2:
                factor = spacing * spacing / (distance * distance * distance);
                if (!skip)
                    return delta * factor;
            default:
                factor = ForceMath.power(spacing / distance, this.mode) / distance;
                return delta * factor;
        }
    }

    /**
     * The index comes from the track's row, and the terms use the boundaries at i-1 and i+1.
     * Spacing is never below minDistance, so a narrow or zero-width column still gives the
     * distance-based term a 30-unit scale.
     */
    private double horizontalForce(NodeData nodeData) {
        double force = 0.0D;
        int i = this.layout.trackOf(nodeData).getRow().getIndex();
        if (i > 0)
            force += pairForce(nodeData.getX(), ForceLayout.getColumnNodes(this.layout)[i - 1].getCoordinate(), Math.max(minDistance, ForceLayout.columnWidth(this.layout, i - 1)), false);
        if (i + 1 < ForceLayout.getColumnNodes(this.layout).length)
            force += pairForce(nodeData.getX(), ForceLayout.getColumnNodes(this.layout)[i + 1].getCoordinate(), Math.max(minDistance, ForceLayout.columnWidth(this.layout, i)), true);
        return force;
    }

    private double verticalForce(NodeData nodeData) {
        double force = 0.0D;
        int i = this.layout.trackOf(nodeData).getColumn().getIndex();
        if (i > 0)
            force += pairForce(nodeData.getY(), ForceLayout.getRowNodes(this.layout)[i - 1].getCoordinate(), Math.max(minDistance, ForceLayout.rowHeight(this.layout, i - 1)), false);
        if (i + 1 < ForceLayout.getRowNodes(this.layout).length)
            force += pairForce(nodeData.getY(), ForceLayout.getRowNodes(this.layout)[i + 1].getCoordinate(), Math.max(minDistance, ForceLayout.rowHeight(this.layout, i)), true);
        return force;
    }

    /**
     * The result is overwritten with a single-axis vector. When Flags.skip is off, a node that is
     * horizontally constrained returns right after its x push, so its y is not checked.
     */
    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        if (nodeData.isHorizontallyConstrained()) {
            result.set(horizontalForce(nodeData), 0.0D, 0.0D);
            if (!Flags.skip)
                return result;
        }
        if (nodeData.isVerticallyConstrained()) {
            result.set(0.0D, verticalForce(nodeData), 0.0D);
        }
        return result;
    }
}
