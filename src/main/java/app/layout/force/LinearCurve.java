/*
 * Identity easing curve clamped at zero. Example: ease(0.4) is 0.4, while ease(0) and ease(-2) are
 * both 0.
 */
package app.layout.force;

import app.table.HashedBitNode;

class LinearCurve implements Curve {
    public double ease(double value) {
        if (isClamped(value))
            return 0.0D;
        return value;
    }

    /**
     * Zero counts as clamped too, so ease never returns a value at or below 0 other than 0 itself.
     */
    public boolean isClamped(double value) {
        return value <= 0.0D;
    }

    public String getName() {
        long mask = key ^ 0x7b55fcbc0ca0L;
        return "Linear";
    }

    private static final long key = HashedBitNode.createPair(1870933948682519453L, -412084637610427085L, null).advance(200928497665586L);
}
