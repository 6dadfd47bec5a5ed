/*
 * Builds a four-node graph with a two-edge path and an isolated node, runs ForceLayout on it and
 * prints each node's resulting centre. It then gives an ac instance a registered configuration and
 * a fill style property, dispatches it through a handler processor into an XmlWriter over a
 * StringWriter, and prints the text.
 */
import app.graph.GraphNode;
import app.layout.GraphData;
import app.layout.force.ForceLayout;
import app.table.ac;
import b.j.b.output.EventContext;
import b.j.b.output.WriteContext;
import b.j.b.output.XmlWriter;
import io.graphml.serializers.SerializerRegistry;

import java.awt.Color;
import java.io.StringWriter;

/**
 * Lays out a small graph with ForceLayout and prints the positions, then writes one generic node as GraphML.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        GraphData graph = new GraphData();
        String[] names = {"a", "b", "c", "d"};
        GraphNode[] nodes = new GraphNode[names.length];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = graph.createNode();
            graph.setSize(nodes[i], 20, 20);
            // Centres run (0,0), (10,5), (20,0), (30,5); each box is 20 by 20, so each node's
            // radius is 10.
            graph.setCenter(nodes[i], 10 * i, 5 * (i % 2));
        }
        // a-b-c is a path; d is linked to nothing.
        graph.createEdge(nodes[0], nodes[1]);
        graph.createEdge(nodes[1], nodes[2]);
        // doLayout writes the final centres back into the graph, which is what the loop below
        // reads.
        new ForceLayout().doLayout(graph);
        for (int i = 0; i < nodes.length; i++) {
            System.out.printf("%s at (%.1f, %.1f)%n", names[i], graph.getBounds(nodes[i]).getCenterX(), graph.getBounds(nodes[i]).getCenterY());
        }

        ac node = new ac();
        ac.FACTORY.putConfig("box", ac.FACTORY.createConfigMap());
        node.setConfiguration("box");
        node.setStyleProperty("fill", Color.ORANGE);
        StringWriter out = new StringWriter();
        XmlWriter xml = new XmlWriter(out);
        new SerializerRegistry().createHandlerProcessor().dispatch(new EventContext(node, new WriteContext(xml)));
        xml.flush();
        System.out.println(out);
    }
}
