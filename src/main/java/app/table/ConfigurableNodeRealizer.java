package app.table;

/**
 * A node realizer whose aspects come from a configuration of the shared GenericNodeRealizer. It
 * starts with the default configuration.
 */
public abstract class ConfigurableNodeRealizer {
   public static final GenericNodeRealizer FACTORY = new GenericNodeRealizer(null);

   RealizerConfig realizerConfig = FACTORY.getDefaultConfig();

   // Nothing is cached or shown here; a realizer that caches aspects or shows the node overrides
   // these.
   void invalidateRealizers() {
   }

   void refreshNode() {
   }
}
