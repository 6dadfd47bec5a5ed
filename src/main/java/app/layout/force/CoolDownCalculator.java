/*
 * Configurator part that holds a cool-down factor. configure first runs the base setup, then
 * installs a setup step and a cool-down configurator that both get this instance, plus a fresh
 * edge-length configurator. Those classes can read the factor through factorOf. coolDownKey is the
 * fixed string key published for this factor.
 */
package app.layout.force;

public class CoolDownCalculator extends ConfiguratorBase {
    public static final Object coolDownKey;

    private double factor;

    public CoolDownCalculator(double factor) {
        this.factor = factor;
    }

    public void configure(Configurator configurator) {
        super.configure(configurator);
        configurator.setInitializer(new CoolDownSetup(this));
        configurator.setEdgeLengthConfigurator(new EdgeLengthConfigurator());
        configurator.setCoolDownConfigurator(new CoolDownConfigurator(this));
    }

    public double getFactor() {
        return this.factor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    static {
        coolDownKey = "CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR";
    }

    static double factorOf(CoolDownCalculator calculator) {
        return calculator.factor;
    }
}
