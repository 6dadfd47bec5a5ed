package graph.layout;

/**
 * Tells whether a node keeps its layer (FIXED), may leave it (FREE), or follows the default.
 */
public class LayerHint {
    public static final byte DEFAULT = 0;
    public static final byte FIXED = 1;
    public static final byte FREE = 2;

    private final byte policy;

    public LayerHint(byte policy) {
        this.policy = policy;
    }

    public boolean forcesFixed() {
        return policy == FIXED;
    }

    public boolean forcesFree() {
        return policy == FREE;
    }
}
