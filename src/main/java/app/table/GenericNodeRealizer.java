/*
 * Keeps a registry of named realizer configurations and applies them to configurable node
 * realizers. putConfig turns a map from aspect class to instance into a RealizerConfig, stored
 * under a name in configs. getRealizerFor and getConfig look configurations up by that name.
 * applyConfig and realizeWithConfig attach a configuration to a realizer and then call realize,
 * which notifies the node mover, invalidates cached realizers and refreshes the node.
 */
package app.table;

import app.table.tooltip.TooltipRealizer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named realizer configurations. Each configuration maps
 * aspect classes to the aspect realizer instances used for that aspect.
 */
public final class GenericNodeRealizer {
    /**
     * Built as "DEFAULT" but never put into configs, so getConfig("DEFAULT") throws unless a
     * configuration was registered under that name.
     */
    private final RealizerConfig defaultConfig;
    
    /**
     * Name to RealizerConfig; putting an existing name replaces its entry.
     */
    Map configs;
    /**
     * A read-only live view of the key set of configs, so later puts and removals show up in it
     * without rebuilding.
     */
    Set configNames;
    private static final long nodeKey = ConstantsProvider.create(-4701459577099785218L, -6354986981675039056L, null).derive(104580181366917L);
    
    private GenericNodeRealizer() {
        defaultConfig = new RealizerConfig("DEFAULT");
        configs = new HashMap();
        // configs must be assigned first, because the view is taken over its key set.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }
    
    /**
     * Creates a map to be used for {@link #putConfig(String,java.util.Map)}.
     * <p>
     * The type is <code>Map<Class, ?></code>, i.e. a mapping of aspect types
     * to realizer instances.
     */
    public Map createConfigMap() {
        return new HashMap();
    }
    
    /**
     * Adds a configuration under the given name.
     */
    public void putConfig(String name, Map aspectRealizerMap) {
        // createConfig copies the map's entries into a new object, so later edits to
        // aspectRealizerMap do not change the stored configuration.
        configs.put(name, createConfig(name, aspectRealizerMap));
    }
    
    /**
     * Returns the realizer instance registered in the named configuration
     * for the specified aspect class.
     *
     * @return the instance of the realizer class for this aspect, or
     *              <code>null</code> if the configuration does not exist
     *              or the aspect class is not known.
     */
    public Object getRealizerFor(String name, Class realizerClass) {
        // Aspects are matched by exact class identity, so passing a subclass or any class not
        // tested below yields null, as does an aspect missing from the map given to putConfig.
        RealizerConfig realizerConfig = (RealizerConfig) configs.get(name);
        if (realizerConfig != null) {
            if (realizerClass == LabelRealizer.class) {
                return realizerConfig.labelRealizer;
            } else if (realizerClass == EdgeRealizer.class) {
                return realizerConfig.edgeRealizer;
            } else if (realizerClass == NodeShapeRealizer.class) {
                return realizerConfig.nodeShapeRealizer;
            } else if (realizerClass == PortRealizer.class) {
                return realizerConfig.portRealizer;
            } else if (realizerClass == NodeLabelRealizer.class) {
                return realizerConfig.nodeLabelRealizer;
            } else if (realizerClass == NodeStyleRealizer.class) {
                return realizerConfig.nodeStyleRealizer;
            } else if (realizerClass == BendRealizer.class) {
                return realizerConfig.bendRealizer;
            } else if (realizerClass == NodeDecorator.class) {
                return realizerConfig.nodeDecorator;
            } else if (realizerClass == GroupRealizer.class) {
                return realizerConfig.groupRealizer;
            } else if (realizerClass == EdgeLabelRealizer.class) {
                return realizerConfig.edgeLabelRealizer;
            } else if (realizerClass == ImageRealizer.class) {
                return realizerConfig.imageRealizer;
            } else if (realizerClass == TooltipRealizer.class) {
                return realizerConfig.tooltipRealizer;
            } else if (realizerClass == ShapeRealizer.class) {
                return realizerConfig.shapeRealizer;
            } else if (realizerClass == NodeMover.class) {
                return realizerConfig.nodeMover;
            } else if (realizerClass == SelectionRealizer.class) {
                return realizerConfig.selectionRealizer;
            } else if (realizerClass == HighlightRealizer.class) {
                return realizerConfig.highlightRealizer;
            } else if (realizerClass == NodeAnnotator.class) {
                return realizerConfig.nodeAnnotator;
            }
        }
        // Reached for an unknown name, an unlisted class, or a listed class whose field is null.
        return null;
    }

    RealizerConfig getDefaultConfig() {
        return defaultConfig;
    }
    
    /**
     * Unlike getRealizerFor, an unknown name throws IllegalArgumentException instead of returning
     * null.
     */
    RealizerConfig getConfig(String name) {
        RealizerConfig realizerConfig = (RealizerConfig) configs.get(name);
        if (realizerConfig == null) {
            throw new IllegalArgumentException(new StringBuffer().
                append("Given configuration for GenericNodeRealizer does not exist: \"").
                append(name).
                append("\"").toString());
        }
        return realizerConfig;
    }
    
    public void applyConfig(ConfigurableNodeRealizer realizer, String name) {
        // Runs before the realizer is touched, so an unknown name leaves it unchanged.
        RealizerConfig realizerConfig = getConfig(name);
        // Compares by reference: reapplying the same object does nothing. After putConfig replaces
        // that name, the new object differs, so realize runs again.
        if (realizer.realizerConfig != realizerConfig) {
            realizer.realizerConfig = realizerConfig;
            realize(realizer);
        }
    }
    
    public Set getConfigNames() {
        return configNames;
    }
    
    public void removeConfig(String name) {
        // Realizers that already hold this config keep using it; only later lookups by name fail.
        configs.remove(name);
    }


    /**
     * Needs n.realizerConfig to be non-null. The mover is told before invalidation and refresh,
     * and it is optional because a configuration built without a NodeMover entry leaves it null.
     */
    static void realize(ConfigurableNodeRealizer n) {
        NodeMover mover = n.realizerConfig.nodeMover;

        if (mover != null) {
            mover.configurationChanged(n);
        }

        n.invalidateRealizers();

        n.refreshNode();
    }


    /**
     * The configuration built here is not added to configs, so getConfig(name) cannot find it.
     * Each call makes a new object, so realize always runs.
     */
    static void realizeWithConfig(ConfigurableNodeRealizer n, String name, Map config) {
        n.realizerConfig = createConfig(name, config);
        realize(n);
    }
    
    /**
     * Builds a configuration object from a map of aspect classes to realizer instances.
     */
    private static RealizerConfig createConfig(String name, Map config) {

        // Each field reads exactly one class key. Absent keys leave the field null, and a value of
        // the wrong type throws ClassCastException. Example: a map holding only NodeMover.class
        // gives a configuration with just nodeMover set and all other aspects null.
        RealizerConfig result = new RealizerConfig(name);

        result.labelRealizer = (LabelRealizer)
            config.get(LabelRealizer.class);

        result.edgeRealizer = (EdgeRealizer)
            config.get(EdgeRealizer.class);

        result.nodeShapeRealizer = (NodeShapeRealizer)
            config.get(NodeShapeRealizer.class);

        result.portRealizer = (PortRealizer)
            config.get(PortRealizer.class);

        result.nodeLabelRealizer = (NodeLabelRealizer)
            config.get(NodeLabelRealizer.class);

        result.nodeStyleRealizer = (NodeStyleRealizer)
            config.get(NodeStyleRealizer.class);

        result.bendRealizer = (BendRealizer)
            config.get(BendRealizer.class);

        result.nodeDecorator = (NodeDecorator)
            config.get(NodeDecorator.class);

        result.groupRealizer = (GroupRealizer)
            config.get(GroupRealizer.class);

        result.edgeLabelRealizer = (EdgeLabelRealizer)
            config.get(EdgeLabelRealizer.class);

        result.imageRealizer = (ImageRealizer)
            config.get(ImageRealizer.class);

        result.tooltipRealizer = (TooltipRealizer)
            config.get(TooltipRealizer.class);

        result.shapeRealizer = (ShapeRealizer)
            config.get(ShapeRealizer.class);

        result.nodeMover = (NodeMover)
            config.get(NodeMover.class);

        result.selectionRealizer = (SelectionRealizer)
            config.get(SelectionRealizer.class);

        result.highlightRealizer = (HighlightRealizer)
            config.get(HighlightRealizer.class);

        result.nodeAnnotator = (NodeAnnotator)
            config.get(NodeAnnotator.class);

        return result;
    }

    // Lets code in the package reach the private constructor.
    GenericNodeRealizer(AccessTag access) {
        // Delegates so both constructors set up the default configuration, the map and the name
        // view the same way.
        this();
    }
}
