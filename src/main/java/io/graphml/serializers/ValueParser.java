package io.graphml.serializers;

import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;

import java.awt.Color;

final class ValueParser {

    /**
     * Parses "#AARRGGBB" or "#RRGGBB" (opaque). Text of another form gives null when lenient and
     * a ReadException otherwise.
     */
    static Color parse( final String text, final boolean lenient ) throws ReadException {
        final int length = text.length();
        NumberFormatException cause = null;
        if ( text.startsWith( "#" ) && ( length == 7 || length == 9 ) ) {
            try {
                return new Color( Integer.parseUnsignedInt( text.substring( 1 ), 16 ), length == 9 );
            } catch ( NumberFormatException e ) {
                cause = e;
            }
        }
        if ( lenient ) {
            return null;
        }
        throw new ReadException( "Not a color: " + text, cause );
    }

    /**
     * Whether the registry holds a value under the key.
     */
    static boolean contains( final ReadRegistry registry, final Object key ) {
        return registry.get( key ) != null;
    }
}
