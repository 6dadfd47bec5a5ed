package layout.layering;

/**
 * A range of layers from lower to upper, of a type that BoundsComparator orders by.
 */
class Bounds {
    final int lower;
    final int upper;
    private final byte type;

    Bounds(byte type, int lower, int upper) {
        this.type = type;
        this.lower = lower;
        this.upper = upper;
    }

    byte getType() {
        return type;
    }
}
