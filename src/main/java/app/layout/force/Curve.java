package app.layout.force;

/**
 * An easing curve over a value, clamped at its ends.
 */
interface Curve {
    double ease(double value);

    boolean isClamped(double value);

    String getName();
}
