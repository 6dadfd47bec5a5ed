/*
 * Falling cubic easing curve, (1-v)^3, forced to 0 at and above 1. Example: ease(0) is 1 and
 * ease(0.5) is 0.125. Values below 0 are not clamped and give results above 1.
 */
package app.layout.force;

import app.table.HashedBitNode;

class NegCubicCurve implements Curve {
    public double ease(double value) {
        if (isClamped(value))
            return 0.0D;
        return (1.0D - value) * (1.0D - value) * (1.0D - value);
    }

    public boolean isClamped(double value) {
        return value >= 1.0D;
    }

    public String getName() {
        long mask = key ^ 0x781ef71821e2L;
        return "Cubic Neg";
    }

    private static final long key = HashedBitNode.createPair(-8447190429198977084L, -2945059586768361849L, null).advance(121934281420818L);
}
