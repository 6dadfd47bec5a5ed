/*
 * Stores one value as the text of an element named by typeName. Subclasses give formatValue and
 * parseValue; write wraps the formatted text in that element and read hands an element's local
 * name and text to parseValue.
 */
package io.graphml.serializers;

import b.j.b.input.ReadException;
import b.j.b.output.AbstractSerializer;
import b.j.b.output.WriteContext;
import b.j.b.output.XmlWriter;

import org.w3c.dom.Node;

/**
 * Writes a value as the text of an element named by its type name, and reads it back.
 */
abstract class ValueSerializer extends AbstractSerializer {

    private final String typeName;

    ValueSerializer( final String typeName ) {
        this.typeName = typeName;
    }

    abstract String formatValue( Object value );

    abstract Object parseValue( String name, String value ) throws ReadException;

    @Override
    public void write( final Object data, final XmlWriter writer, final WriteContext context ) {
        writer.startElement( typeName, "" );
        writer.writeText( formatValue( data ) );
        writer.endElement();
    }

    Object read( final Node element ) throws ReadException {
        // The local name is passed along with the text, so parseValue can check which element it
        // is reading.
        return parseValue( element.getLocalName(), element.getTextContent() );
    }
}
