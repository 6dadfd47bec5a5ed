/*
 * Keeps an ordered list of layers, each holding a NodeList of its nodes in the order they were
 * added.
 */
package layout.layering;

import graph.base.Node;
import graph.base.NodeList;

import java.util.ArrayList;

/**
 * A layering: layers from top (index 0) to bottom, each holding its nodes in order.
 */
public class Layers {
    private final ArrayList layers = new ArrayList();

    public int size() {
        return layers.size();
    }

    public Layer getLayer(int index) {
        return (Layer) layers.get(index);
    }

    public Layer insertLayer(byte type, int index) {
        final Layer layer = new Layer();
        // Inserting at index i moves the layer formerly at i to i + 1; an index equal to size
        // appends.
        layers.add(index, layer);
        return layer;
    }

    /**
     * Returns a new Layers with its own empty list, independent of this one.
     */
    public Layers createLayers() {
        return new Layers();
    }

    public static class Layer {
        private final NodeList nodes = new NodeList();

        public NodeList getNodes() {
            return nodes;
        }

        public void add(Node node) {
            nodes.add(node);
        }
    }
}
