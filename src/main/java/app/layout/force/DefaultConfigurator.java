/*
 * After the base setup, turns the configurator off and installs a ForceConfigurator as its
 * initializer.
 */
package app.layout.force;

class DefaultConfigurator extends ConfiguratorBase {
    public void configure(Configurator configurator) {
        super.configure(configurator);
        configurator.setEnabled(false);
        configurator.setInitializer(new ForceConfigurator());
    }
}
