/*
 * Turns user data into text with a Serializer and writes it as a UserData element in namespaceUri,
 * and read turns an element's text back into an object. Null data writes no element and blank text
 * reads as null, so the two mirror each other. Serializer I/O and class-loading failures are
 * rethrown as WriteException or ReadException.
 */
package io.graphml.serializers;

import b.data.Serializer;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * Writes user data as the text of a UserData element, and reads it back.
 */
final class DataWriter {

    static final String namespaceUri = "http://www.yworks.com/xml/graphml";

    static void write( final Object data, final WriteContext context, final XmlWriter writer, final Serializer serializer ) throws WriteException {
        // Without data no element is written.
        if ( data != null ) {
            writer.writeElement( "y", "UserData", namespaceUri );
            try {
                writer.writeText( serializer.toText( data ) );
            } catch ( IOException e ) {
                // initCause returns Throwable, so the cast is needed to throw it as a
                // WriteException with the IOException as its cause.
                throw ( WriteException ) new WriteException().initCause( e );
            }
            writer.endElement();
        }
    }

    static Object read( final Node e, final ReadRegistry registry, final Serializer serializer ) throws ReadException {
        // Trimming makes text of only whitespace count as empty, so it yields null instead of
        // reaching the serializer.
        final String text = e.getTextContent().trim();
        if ( text.isEmpty() ) {
            return null;
        }
        try {
            return serializer.fromText( text );
        } catch ( IOException | ClassNotFoundException ex ) {
            throw new ReadException( "Unreadable user data", ex );
        }
    }
}
