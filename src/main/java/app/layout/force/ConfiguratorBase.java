package app.layout.force;

/**
 * Installs the parts of a run into a Configurator; the base installs the edge lengths.
 */
public abstract class ConfiguratorBase {
    void configure(Configurator configurator) {
        configurator.setEdgeLengthConfigurator(new EdgeLengthConfigurator());
    }
}
