package app.layout.force;

/**
 * Lowers the step size after each round by the calculator's factor.
 */
class CoolDownConfigurator {
    private final CoolDownCalculator calculator;

    CoolDownConfigurator(CoolDownCalculator calculator) {
        this.calculator = calculator;
    }

    void coolDown(LayoutContext context) {
        context.step *= CoolDownCalculator.factorOf(this.calculator);
    }
}
