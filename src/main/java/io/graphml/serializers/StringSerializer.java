/*
 * Serializes java.lang.String values under the name "String". Formatting writes null as the empty
 * string, and parsing returns the text unchanged, so a null value reads back as "".
 */
package io.graphml.serializers;

import b.j.b.input.ReadException;
import b.j.b.output.WriteContext;

final class StringSerializer extends ValueSerializer {

    StringSerializer() {
        super( "String" );
    }

    @Override
    String formatValue( final Object value ) {
        // A value that is not a String fails this cast with ClassCastException.
        return value == null ? "" : ( String ) value;
    }

    @Override
    protected Class getValueClass( final WriteContext context ) {
        return StringClassHolder.stringClass == null ? ( StringClassHolder.stringClass = StringClassHolder.loadClass("java.lang.String")) : StringClassHolder.stringClass;
    }

    @Override
    Object parseValue( final String name, final String value ) throws ReadException {
        return value;
    }
}
