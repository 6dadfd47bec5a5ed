package io.graphml.serializers;

import app.table.GraphObject;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

import org.w3c.dom.Node;

/**
 * A handler for the objects of its graph class. Subclasses add their attributes, contents and
 * read steps to the empty ones here.
 */
abstract class BaseSerializer implements SerializationHandler {

    public abstract Class getGraphClass();

    public String getPrefix() {
        return "y";
    }

    public boolean accepts( final GraphObject graph, final WriteContext context ) {
        return getGraphClass().isInstance( graph );
    }

    public void writeConfiguration( final GraphObject graph, final XmlWriter writer, final WriteContext context ) {
    }

    public void writeContents( final GraphObject graph, final XmlWriter writer, final WriteContext context ) throws WriteException {
    }

    public void readElement( final GraphObject graph, final Node e, final ReadRegistry registry ) throws ReadException {
    }
}
