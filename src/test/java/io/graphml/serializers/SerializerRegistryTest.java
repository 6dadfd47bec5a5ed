/*
 * Checks three hooks of SerializerRegistry. folderTypeDecorator marks a node as folder or group
 * when a NodeWrapper for that graph lists it. registrationListener registers a StyleProvider only
 * when the lookup yields a bA. labelModelHandler's filter rejects column and row label model
 * parameter elements, and the handler keeps the rejected names and nodes.
 */
package io.graphml.serializers;

import static org.junit.jupiter.api.Assertions.*;

import b.graph.GraphNode;
import b.h.hierarchy.NodeWrapper;
import b.j.b.b.bA;
import b.j.b.output.DecoratorContext;
import b.j.b.output.LookupEvent;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class SerializerRegistryTest {
    final SerializerRegistry registry = new SerializerRegistry();

    /**
     * Runs the decorator on a fresh context and returns the attribute it set, or null when none
     * was set.
     */
    Object folderType(Object graph, GraphNode node) {
        DecoratorContext c = new DecoratorContext(graph, node);
        registry.folderTypeDecorator.applyFolderType(c);
        return c.getElement().getAttributes().get("yfiles.foldertype");
    }

    @Test
    void marksFolderAndGroupNodes() {
        GraphNode folder = new GraphNode() {}, group = new GraphNode() {};
        Object graph = new Object();
        // Built only for its effect: afterwards the decorator knows folder and group for graph.
        new NodeWrapper(graph, Set.of(folder), Set.of(group));
        assertEquals("folder", folderType(graph, folder));
        assertEquals("group", folderType(graph, group));
        assertNull(folderType(graph, new GraphNode() {}));
        // The same node under another graph object gets no mark.
        assertNull(folderType(new Object(), folder));
    }

    /**
     * Returns the class of each serializer registered; the lookup answers only for bA.
     */
    List register(Object provider) {
        List registered = new ArrayList();
        registry.registrationListener.registerSerializers(new LookupEvent() {
            public Lookup getLookup() { return type -> type == bA.class ? provider : null; }
            public void register(Object serializer, int priority) { registered.add(serializer.getClass()); }
        });
        return registered;
    }

    @Test
    void registersStyleProviderOnlyWithProvider() {
        assertEquals(List.of(StyleProvider.class), register(new bA() {}));
        assertTrue(register(null).isEmpty());
    }

    @Test
    void filtersColumnAndRowParameters() throws Exception {
        // Two parameter elements followed by one other element.
        Node root = ColorSerializerTest.dom("<p><ColumnNodeLabelModelParameter/><RowNodeLabelModelParameter/><Other/></p>");
        LabelModelHandler h = registry.labelModelHandler;
        List passed = new ArrayList();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (h.filter.accept(n)) passed.add(n.getLocalName());
        assertEquals(List.of("Other"), passed);
        // Index 1 holds the row parameter, the second rejected element in document order.
        assertEquals("RowNodeLabelModelParameter", LabelModelHandler.names(h)[1]);
        assertSame(root.getChildNodes().item(1), LabelModelHandler.nodes(h)[1]);
    }
}
