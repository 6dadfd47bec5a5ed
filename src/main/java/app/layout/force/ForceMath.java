package app.layout.force;

final class ForceMath {
    private ForceMath() {
    }

    /**
     * value to a whole power of 0 or more, by repeated multiplication.
     */
    static double power(double value, int exponent) {
        double result = 1.0D;
        for (int i = 0; i < exponent; i++)
            result *= value;
        return result;
    }
}
