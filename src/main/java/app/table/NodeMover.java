package app.table;

/**
 * Told when a node realizer gets a new configuration.
 */
public interface NodeMover {
   void configurationChanged(ConfigurableNodeRealizer realizer);
}
