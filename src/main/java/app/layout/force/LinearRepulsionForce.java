/*
 * Anchor-based force whose strength falls off linearly from 1 at the anchor to 0 at range. Its
 * structure matches ExponentialRepulsionForce; only the strength formula differs.
 */
package app.layout.force;

public class LinearRepulsionForce extends RepulsionForce {
    public LinearRepulsionForce() {
    }

    public LinearRepulsionForce(Vec3 anchor, double range) {
        super(anchor, range);
    }

    public LinearRepulsionForce(boolean outward) {
        super(outward);
    }

    public LinearRepulsionForce(Vec3 anchor, double range, boolean outward) {
        super(anchor, range, outward);
    }

    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        Vec3 position = nodeData.getPosition();
        // dx and dy point from the node toward the anchor. With outward set, the result keeps that
        // direction; otherwise it is negated to point away from the anchor.
        double dx = this.anchor.getX() - position.getX();
        double dy = this.anchor.getY() - position.getY();
        double rawDistance;
        if (this.outward) {
            rawDistance = Math.sqrt(dx * dx + dy * dy);
            if (Flags.skip)
                rawDistance = Math.sqrt(dx * dx + dy * dy) - nodeData.getRadius();
        } else {
            rawDistance = Math.sqrt(dx * dx + dy * dy) - nodeData.getRadius();
        }
        // The 0.001 floor keeps the division below finite when the node's edge, after the radius
        // is subtracted, reaches the anchor.
        double distance = Math.max(rawDistance, 0.001D);
        // Beyond range, result is returned unchanged instead of being zeroed.
        if (distance > this.range || distance < 0.001D)
            return result;
        // Example: range 100 and distance 25 give strength 0.75. The x part is then dx/25·0.75,
        // and it is larger than a unit push when the radius has shortened the distance.
        double strength = 1.0D - distance / this.range;
        double fx = dx / distance * strength;
        double fy = dy / distance * strength;
        result.setX(this.outward ? fx : -fx);
        result.setY(this.outward ? fy : -fy);
        result.setZ(0.0D);
        return result;
    }
}
