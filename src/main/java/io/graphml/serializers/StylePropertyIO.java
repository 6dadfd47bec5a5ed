package io.graphml.serializers;

import b.j.b.input.ReadContext;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes style properties as Property elements with name, value class and value, and reads them
 * back. A Color goes through ColorSerializer as a child element; strings, numbers and booleans are
 * read through their String constructor.
 */
final class StylePropertyIO {

    static void write( final Set properties, final XmlWriter writer, final WriteContext context ) throws WriteException {
        writer.writeElement( "y", "StyleProperties", DataWriter.namespaceUri );
        for ( final Object o : properties ) {
            final Map.Entry entry = ( Map.Entry ) o;
            final Object value = entry.getValue();
            writer.writeElement( "y", "Property", DataWriter.namespaceUri );
            writer.writeAttribute( "name", ( String ) entry.getKey() );
            if ( value instanceof Color ) {
                writer.writeAttribute( "valueClass", "java.awt.Color" );
                new ColorSerializer().write( value, writer, context );
            } else {
                writer.writeAttribute( "valueClass", value.getClass().getName() );
                writer.writeAttribute( "value", value.toString() );
            }
            writer.endElement();
        }
        writer.endElement();
    }

    static Map read( final Node e, final ReadRegistry registry ) throws ReadException {
        final Map map = new LinkedHashMap();
        for ( Node child = e.getFirstChild(); child != null; child = child.getNextSibling() ) {
            if ( "Property".equals( child.getLocalName() ) ) {
                final NamedNodeMap attributes = child.getAttributes();
                final String type = attributes.getNamedItem( "valueClass" ).getNodeValue();
                map.put( attributes.getNamedItem( "name" ).getNodeValue(), parse( type, child ) );
            }
        }
        return map;
    }

    private static Object parse( final String type, final Node property ) throws ReadException {
        if ( "java.awt.Color".equals( type ) ) {
            // The Color element is the first element child; text or comments may stand before it.
            Node color = property.getFirstChild();
            while ( color != null && color.getNodeType() != Node.ELEMENT_NODE ) {
                color = color.getNextSibling();
            }
            final ReadContext context = new ReadContext( color );
            new ColorSerializer().readColor( context );
            return context.getValue();
        }
        final String value = property.getAttributes().getNamedItem( "value" ).getNodeValue();
        try {
            // Only strings, booleans and numbers are made from the file's text. The named class is
            // loaded without being initialised; any other class is refused before it is built.
            final Class c = Class.forName( type, false, StylePropertyIO.class.getClassLoader() );
            if ( c != String.class && c != Boolean.class && !Number.class.isAssignableFrom( c ) ) {
                throw new ReadException( "Not a style property type: " + type, null );
            }
            return c.getConstructor( String.class ).newInstance( value );
        } catch ( ReflectiveOperationException ex ) {
            throw new ReadException( "Cannot read a " + type + " from " + value, ex );
        }
    }
}
