/*
 * Wraps one Element, created once in the constructor from a key and a node; the key and node never
 * change, while the element's attribute map starts empty and getAttributes returns that same map,
 * so callers add attributes by changing it directly.
 */
package b.j.b.output;

import java.util.HashMap;
import java.util.Map;

public class DecoratorContext {

    /**
     * The element being written: the key it is written under, its node and its attributes.
     */
    public static class Element {

        private final Object key;

        private final Object node;

        private final Map attributes = new HashMap();

        Element(Object key, Object node) {
            this.key = key;
            this.node = node;
        }

        public Object getKey() {
            return this.key;
        }

        public Object getNode() {
            return this.node;
        }

        public Map getAttributes() {
            return this.attributes;
        }
    }

    private final Element element;

    public DecoratorContext(Object key, Object node) {
        this.element = new Element(key, node);
    }

    public Element getElement() {
        return this.element;
    }
}
