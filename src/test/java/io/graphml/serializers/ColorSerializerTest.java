/*
 * Checks ColorSerializer and StringSerializer against real XML. Helpers write through XmlWriter,
 * parse the text back with a namespace-aware DOM parser, and read through a ReadContext preset to
 * "untouched", so a read that sets no value shows. Colors are written as a Color element in NS
 * with a Value attribute holding alpha, red, green and blue in hex.
 */
package io.graphml.serializers;

import static org.junit.jupiter.api.Assertions.*;

import b.j.b.input.ReadContext;
import b.j.b.input.ReadException;
import b.j.b.output.AbstractSerializer;
import b.j.b.output.XmlWriter;
import java.awt.Color;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

class ColorSerializerTest {
    /**
     * Only Color elements in this namespace are read; others are skipped.
     */
    static final String NS = "http://www.yworks.com/xml/yfiles-common/1.0/java";

    static Node write(AbstractSerializer s, Object value) throws Exception {
        StringWriter out = new StringWriter();
        XmlWriter w = new XmlWriter(out);
        s.write(value, w, null);
        // Flush so the StringWriter holds all output before it is parsed.
        w.flush();
        return dom(out.toString());
    }

    static Node dom(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getNamespaceURI and getLocalName return null.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    static Object read(Node n) throws Exception {
        ReadContext c = new ReadContext(n);
        c.setValue("untouched");
        new ColorSerializer().readColor(c);
        return c.getValue();
    }

    @Test
    void writesAndReadsBackColors() throws Exception {
        Node n = write(new ColorSerializer(), new Color(255, 0, 128));
        assertEquals(NS, n.getNamespaceURI());
        assertEquals("Color", n.getLocalName());
        // Opaque color, so alpha FF comes first, then FF, 00 and 80.
        assertEquals("#FFFF0080", n.getAttributes().getNamedItem("Value").getNodeValue());
        Color faint = new Color(1, 2, 3, 10);
        n = write(new ColorSerializer(), faint);
        // Alpha 10 is 0A, written before the three color bytes.
        assertEquals("#0A010203", n.getAttributes().getNamedItem("Value").getNodeValue());
        assertEquals(faint, read(n));
        // Six digits read as an opaque RGB value.
        assertEquals(new Color(0x123456), read(dom("<Color xmlns='" + NS + "' Value='#123456'/>")));
    }

    @Test
    void readsBlackWithoutValueAndSkipsOtherElements() throws Exception {
        assertEquals(Color.BLACK, read(dom("<Color xmlns='" + NS + "'/>")));
        // Another namespace leaves the context value untouched.
        assertEquals("untouched", read(dom("<Color xmlns='urn:other' Value='#FF000000'/>")));
        // Five digits fit neither form and are rejected.
        assertThrows(ReadException.class, () -> read(dom("<Color xmlns='" + NS + "' Value='#12345'/>")));
    }

    @Test
    void stringsRoundTrip() throws Exception {
        StringSerializer s = new StringSerializer();
        assertEquals("a <b> & c", s.read(write(s, "a <b> & c")));
        // null writes, and reads back, as an empty string.
        assertEquals("", s.read(write(s, null)));
    }
}
