/*
 * Records group membership by mapping each group node to the list of its children, so a node
 * counts as a group only once a child has been added.
 */
package app.layout.grouping;

import app.graph.GraphNode;
import app.graph.NodeList;

import java.util.HashMap;
import java.util.Map;

/**
 * Which nodes are groups, and their children.
 */
public class Grouping {
    private final Map<GraphNode, NodeList> children = new HashMap<>();

    public void setParent(GraphNode node, GraphNode group) {
        // The group's list is created when its first child is added.
        this.children.computeIfAbsent(group, g -> new NodeList()).add(node);
    }

    public boolean isGroupNode(GraphNode node) {
        return this.children.containsKey(node);
    }

    public NodeList getChildren(GraphNode node) {
        // Returns null for a node with no recorded children.
        return this.children.get(node);
    }
}
