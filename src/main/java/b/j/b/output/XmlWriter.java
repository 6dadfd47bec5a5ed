/*
 * Wraps a StAX XMLStreamWriter; every call goes through run, which rethrows XMLStreamException as
 * an unchecked IllegalStateException with it as cause. Calls follow StAX order: attributes come
 * right after their start element, before any text or child, and each start needs a matching
 * endElement.
 */
package b.j.b.output;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes XML text; namespaces are declared where an element needs them.
 */
public class XmlWriter {

    private interface Step {
        void run() throws XMLStreamException;
    }

    private XMLStreamWriter out;

    public XmlWriter(Writer writer) {
        XMLOutputFactory factory = XMLOutputFactory.newInstance();
        // Repairing mode lets the writer add prefixes and declarations itself instead of requiring
        // writeNamespace calls.
        factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
        run(() -> this.out = factory.createXMLStreamWriter(writer));
    }

    private static void run(Step step) {
        try {
            step.run();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeElement(String prefix, String name, String namespace) {
        run(() -> this.out.writeStartElement(prefix, name, namespace));
    }

    public void startElement(String name, String namespace) {
        writeElement("", name, namespace);
    }

    public void writeAttribute(String name, String value) {
        run(() -> this.out.writeAttribute(name, value));
    }

    public void writeText(String text) {
        run(() -> this.out.writeCharacters(text));
    }

    public void endElement() {
        run(this.out::writeEndElement);
    }

    /**
     * Writes any cached output to the underlying Writer without closing it.
     */
    public void flush() {
        run(this.out::flush);
    }
}
