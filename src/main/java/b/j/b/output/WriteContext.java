/*
 * Holds the XmlWriter fixed at construction so writers can reach it.
 */
package b.j.b.output;

public class WriteContext {

    private final XmlWriter writer;

    public WriteContext(XmlWriter writer) {
        this.writer = writer;
    }

    public XmlWriter getWriter() {
        return this.writer;
    }
}
