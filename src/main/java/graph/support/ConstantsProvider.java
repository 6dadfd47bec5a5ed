package graph.support;

/**
 * Plain stand-in for the source of hidden key values: it returns a long and decodes nothing.
 */
public final class ConstantsProvider {
    private final long bits;

    private ConstantsProvider(long bits) {
        this.bits = bits;
    }

    public static ConstantsProvider create(long first, long second, Object owner) {
        return new ConstantsProvider(first ^ second);
    }

    public long value(long salt) {
        return this.bits ^ salt;
    }
}
