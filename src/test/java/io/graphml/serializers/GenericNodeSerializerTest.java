/*
 * Checks GenericNodeSerializer on ac nodes. The SerializerRegistry handler processor writes a
 * GenericNode element for an ac source and leaves other sources unhandled. Reading restores
 * configuration, style properties and user data, and it tolerates whitespace and comments. It
 * clears existing style properties unless keepDefaultStyleKey is set, passes an unknown
 * configuration to a bp found in the registry, and refuses a property of an unexpected class. A
 * static block registers an empty "box" configuration on ac.FACTORY so writing and reading can
 * name it.
 */
package io.graphml.serializers;

import static org.junit.jupiter.api.Assertions.*;

import app.table.ac;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.EventContext;
import b.j.b.output.WriteContext;
import b.j.b.output.XmlWriter;
import java.awt.Color;
import java.awt.Point;
import java.io.StringWriter;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class GenericNodeSerializerTest {
    static { ac.FACTORY.putConfig("box", ac.FACTORY.createConfigMap()); }

    /**
     * Runs one write event through a fresh processor, checks its handled flag and returns the
     * written XML.
     */
    static String dispatch(Object source, boolean handled) throws Exception {
        StringWriter out = new StringWriter();
        XmlWriter w = new XmlWriter(out);
        EventContext event = new EventContext(source, new WriteContext(w));
        new SerializerRegistry().createHandlerProcessor().dispatch(event);
        w.flush();
        assertEquals(handled, event.isHandled());
        return out.toString();
    }

    static Map read(String xml, ReadRegistry registry) throws Exception {
        ac fresh = new ac();
        // Seeded so each read shows whether existing style properties are kept or cleared.
        fresh.setStyleProperty("old", true);
        new GenericNodeSerializer().readElement(fresh, ColorSerializerTest.dom(xml), registry);
        // Every read in these tests must end on "box", either from the XML or from a bp.
        assertEquals("box", fresh.getConfiguration());
        Map props = new HashMap();
        // Style entries plus the user data under "data", so one equals compares the whole node.
        for (Object o : fresh.getStyleProperties()) props.put(((Map.Entry) o).getKey(), ((Map.Entry) o).getValue());
        props.put("data", fresh.getData());
        return props;
    }

    @Test
    void writesAndReadsBackGenericNode() throws Exception {
        ac node = new ac();
        node.setConfiguration("box");
        node.setUserData(new Point(3, 4));
        // Mutable so "data" can be added before comparing.
        Map expected = new HashMap(Map.of("label", "a <b>", "size", 7, "fill", new Color(1, 2, 3, 40)));
        expected.forEach((k, v) -> node.setStyleProperty((String) k, v));
        String xml = dispatch(node, true);
        Node e = ColorSerializerTest.dom(xml);
        assertEquals("GenericNode", e.getLocalName());
        assertEquals("http://www.yworks.com/xml/graphml", e.getNamespaceURI());
        expected.put("data", new Point(3, 4));
        // "old" is absent from the expected map, so a default read drops it.
        assertEquals(expected, read(xml, new ReadRegistry()));
        // Indented, and with a comment before the Color element.
        String indented = xml.replace("><", ">\n  <").replace("<Color", "<!-- c --><Color");
        assertEquals(expected, read(indented, new ReadRegistry()));
        ReadRegistry keep = new ReadRegistry();
        keep.put(GenericNodeSerializer.keepDefaultStyleKey, Boolean.TRUE);
        // With keepDefaultStyleKey TRUE, the seeded "old" survives.
        assertEquals(true, read(xml, keep).get("old"));
    }

    @Test
    void unknownConfigurationGoesToBpElseFails() throws Exception {
        String xml = "<n configuration='nope'/>";
        assertThrows(ReadException.class, () -> read(xml, new ReadRegistry()));
        ReadRegistry registry = new ReadRegistry();
        registry.put(bp.class, (bp) (e, model, r) -> model.setConfiguration("box"));
        // The bp sets "box" so the read completes; the XML holds no style properties, "old" is
        // cleared and data stays null.
        assertEquals(Collections.singletonMap("data", null), read(xml, registry));
    }

    @Test
    void refusesAPropertyOfAnotherClass() {
        // java.io.File is not an accepted property class.
        String xml = "<n configuration='box'><StyleProperties><Property name='f' valueClass='java.io.File' value='x'/></StyleProperties></n>";
        assertThrows(ReadException.class, () -> read(xml, new ReadRegistry()));
    }

    @Test
    void leavesOtherSourcesUnhandled() throws Exception {
        // A String source writes nothing.
        assertEquals("", dispatch("text", false));
    }
}
