/*
 * Quadratic easing curve clamped at zero. Example: ease(0.5) is 0.25 and ease(3) is 9. Any value
 * at or below 0 gives 0.
 */
package app.layout.force;

import app.table.HashedBitNode;

class QuadCurve implements Curve {
    public double ease(double value) {
        if (isClamped(value))
            return 0.0D;
        return value * value;
    }

    public boolean isClamped(double value) {
        return value <= 0.0D;
    }

    public String getName() {
        long mask = key ^ 0x6b93e888b218L;
        return "Quad";
    }

    private static final long key = HashedBitNode.createPair(-4188410317890885924L, 3328729383220236749L, null).advance(55647075423074L);
}
