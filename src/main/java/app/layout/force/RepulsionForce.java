package app.layout.force;

/**
 * A force around an anchor that reaches as far as range; without an anchor it is the origin, and
 * the range is 1.
 */
public abstract class RepulsionForce implements Force {
    protected final Vec3 anchor;

    protected final double range;

    protected final boolean outward;

    protected RepulsionForce() {
        this(false);
    }

    protected RepulsionForce(boolean outward) {
        this(new MutableVec3Impl(), 1.0D, outward);
    }

    protected RepulsionForce(Vec3 anchor, double range) {
        this(anchor, range, false);
    }

    protected RepulsionForce(Vec3 anchor, double range, boolean outward) {
        this.anchor = anchor;
        this.range = range;
        this.outward = outward;
    }
}
