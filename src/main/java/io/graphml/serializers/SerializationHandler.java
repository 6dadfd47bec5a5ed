/*
 * Describes a writer for graph objects: accepts tells whether an object is handled, prefix, type
 * name and namespace name its element, and writeConfiguration and writeContents fill it, only the
 * latter may throw.
 */
package io.graphml.serializers;

import app.table.GraphObject;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

/**
 * Writes the element of the graph objects it accepts.
 */
interface SerializationHandler {

    boolean accepts( GraphObject graph, WriteContext context );

    String getPrefix();

    String getTypeName();

    String getNamespaceUri();

    void writeConfiguration( GraphObject graph, XmlWriter writer, WriteContext context );

    void writeContents( GraphObject graph, XmlWriter writer, WriteContext context ) throws WriteException;
}
