package app.layout.force;

/**
 * The parts that set a run up: an initializer, the edge lengths and the cool-down. When it is not
 * enabled, the step size follows the run's time instead of the cool-down.
 */
final class Configurator {
    boolean enabled = true;

    ForceConfigurator initializer;

    EdgeLengthConfigurator edgeLengthConfigurator;

    CoolDownConfigurator coolDownConfigurator;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setInitializer(ForceConfigurator initializer) {
        this.initializer = initializer;
    }

    void setEdgeLengthConfigurator(EdgeLengthConfigurator edgeLengthConfigurator) {
        this.edgeLengthConfigurator = edgeLengthConfigurator;
    }

    void setCoolDownConfigurator(CoolDownConfigurator coolDownConfigurator) {
        this.coolDownConfigurator = coolDownConfigurator;
    }
}
