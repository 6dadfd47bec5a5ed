package io.graphml.serializers;

import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.WriteContext;
import b.j.b.output.XmlWriter;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes style properties as Property elements with name, value class and value, and reads them
 * back. A Color is written as "#AARRGGBB"; any other value class is read through its String
 * constructor (strings, numbers, booleans).
 */
final class StylePropertyIO {

    static void write( final Set properties, final XmlWriter writer, final WriteContext context ) {
        writer.writeElement( "y", "StyleProperties", DataWriter.namespaceUri );
        for ( final Object o : properties ) {
            final Map.Entry entry = ( Map.Entry ) o;
            final Object value = entry.getValue();
            writer.writeElement( "y", "Property", DataWriter.namespaceUri );
            writer.writeAttribute( "name", ( String ) entry.getKey() );
            writer.writeAttribute( "valueClass", value.getClass().getName() );
            writer.writeAttribute( "value", value instanceof Color ? String.format( "#%08X", ( ( Color ) value ).getRGB() ) : value.toString() );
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
                final String value = attributes.getNamedItem( "value" ).getNodeValue();
                map.put( attributes.getNamedItem( "name" ).getNodeValue(), parse( type, value ) );
            }
        }
        return map;
    }

    private static Object parse( final String type, final String value ) throws ReadException {
        if ( "java.awt.Color".equals( type ) ) {
            return ValueParser.parse( value, false );
        }
        try {
            return Class.forName( type ).getConstructor( String.class ).newInstance( value );
        } catch ( ReflectiveOperationException ex ) {
            throw new ReadException( "Cannot read a " + type + " from " + value, ex );
        }
    }
}
