/*
 * Pairs the fixed DOM node being read with a value slot that starts null until setValue fills it.
 */
package b.j.b.input;

import org.w3c.dom.Node;

public class ReadContext {

    private final Node node;

    private Object value;

    public ReadContext(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return this.node;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
