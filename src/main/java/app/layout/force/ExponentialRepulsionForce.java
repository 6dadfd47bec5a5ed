/*
 * Anchor-based force whose strength rises and then falls with distance, following s·e^(-s). Its
 * structure matches LinearRepulsionForce; only the strength formula differs.
 */
package app.layout.force;

public class ExponentialRepulsionForce extends RepulsionForce {
    public ExponentialRepulsionForce() {
    }

    public ExponentialRepulsionForce(Vec3 anchor, double range) {
        super(anchor, range);
    }

    public ExponentialRepulsionForce(Vec3 anchor, double range, boolean outward) {
        super(anchor, range, outward);
    }

    public ExponentialRepulsionForce(boolean outward) {
        super(outward);
    }

    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        Vec3 position = nodeData.getPosition();
        // dx and dy point from the node toward the anchor. With outward set, the result keeps that
        // direction; otherwise it is negated to point away from the anchor.
        double dx = this.anchor.getX() - position.getX();
        double dy = this.anchor.getY() - position.getY();
        double distanceSq = dx * dx + dy * dy;
        double rawDistance;
        if (this.outward) {
            rawDistance = Math.sqrt(distanceSq);
            if (Flags.skip)
                rawDistance = Math.sqrt(distanceSq) - nodeData.getRadius();
        } else {
            // Here the node's radius is subtracted, so the edge of the node is measured rather
            // than its centre. The 0.001 floor below stops this from reaching zero or going
            // negative.
            rawDistance = Math.sqrt(distanceSq) - nodeData.getRadius();
        }
        double distance = Math.max(rawDistance, 0.001D);
        // Out of range, result is returned as it was passed in, so the caller decides what it
        // starts from.
        if (distance > this.range || distance < 0.001D)
            return result;
        // Uses the centre distance squared, not the radius-adjusted distance. Example: range 100
        // and centre distance 100 give s = 10000/40000 = 0.25, so strength = 0.25·e^-0.25 ≈ 0.195.
        double scaled = distanceSq / (this.range * this.range * 4.0D);
        double strength = Math.exp(-scaled) * scaled;
        // When the radius was subtracted, dividing by that shorter distance makes the direction
        // vector longer than 1, which scales the push up.
        double fx = dx / distance * strength;
        double fy = dy / distance * strength;
        result.setX(this.outward ? fx : -fx);
        result.setY(this.outward ? fy : -fy);
        result.setZ(0.0D);
        return result;
    }
}
