package b.h.hierarchy;

import b.graph.GraphNode;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The hierarchy of a graph: which of its nodes are folders and which are groups.
 */
public class NodeWrapper {

    private static final Map instances = new WeakHashMap();

    private final Collection folders;

    private final Collection groups;

    /**
     * Creates the hierarchy of the given graph; {@link #wrap} finds it by the graph.
     */
    public NodeWrapper(Object graph, Collection folders, Collection groups) {
        this.folders = folders;
        this.groups = groups;
        instances.put(graph, this);
    }

    /**
     * Returns the hierarchy of the given graph, or null if it has none.
     */
    public static NodeWrapper wrap(Object graph) {
        return (NodeWrapper) instances.get(graph);
    }

    public boolean isFolder(GraphNode node) {
        return this.folders.contains(node);
    }

    public boolean isGroup(GraphNode node) {
        return this.groups.contains(node);
    }
}
