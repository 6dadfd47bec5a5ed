package app.layout.force;

/**
 * Sets a run up as ForceConfigurator does, but ends it once the cool-down has brought the step
 * size below a hundredth of the first.
 */
class CoolDownSetup extends ForceConfigurator {
    private final CoolDownCalculator calculator;

    CoolDownSetup(CoolDownCalculator calculator) {
        this.calculator = calculator;
    }

    void init(LayoutContext context, GraphInformation graphInformation) {
        super.init(context, graphInformation);
        double factor = CoolDownCalculator.factorOf(this.calculator);
        if (factor < 1.0D)
            context.rounds = (int) Math.min(context.rounds, Math.ceil(Math.log(0.01D) / Math.log(factor)));
    }
}
