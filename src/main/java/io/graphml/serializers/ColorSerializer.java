/*
 * Writes java.awt.Color values as a Color element in a fixed namespace whose Value attribute holds
 * an uppercase "#AARRGGBB" string, and reads such elements back. write builds that string with
 * colorToHexString, which pads each component to two hex digits. readColor first checks the
 * context node with isColorNode and only then stores what parseColor returns. parseColor hands the
 * attribute text to ValueParser and falls back to black when the attribute is absent.
 */
package io.graphml.serializers;

import b.j.b.input.ColorReader;
import b.j.b.input.ReadContext;
import b.j.b.input.ReadException;
import b.j.b.output.AbstractSerializer;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

import java.awt.Color;
import java.util.Locale;

import org.w3c.dom.Node;

final class ColorSerializer extends AbstractSerializer implements ColorReader {

    private static final String namespaceUri = "http://www.yworks.com/xml/yfiles-common/1.0/java";
    private static final String colorElementName = "Color";
    private static final String valueAttributeName = "Value";

    @Override
    protected Class getValueClass( final WriteContext context ) {
        // The class is loaded by name on the first call and cached in ColorClassHolder.colorClass,
        // so later calls return the cached value.
        return ColorClassHolder.colorClass == null  ? ( ColorClassHolder.colorClass = ColorClassHolder.loadClass("java.awt.Color")) : ColorClassHolder.colorClass;
    }

    @Override
    public void write( final Object data, final XmlWriter writer, final WriteContext context ) throws WriteException {
        writer.startElement( colorElementName, namespaceUri );
        // The cast means a non-Color value fails with ClassCastException before any attribute is
        // written.
        writer.writeAttribute( valueAttributeName, colorToHexString( ( Color ) data ) );
        writer.endElement();
    }

    private static String colorToHexString( final Color c ) {
        final String alpha = toHexComponent( c.getAlpha() );
        final String red = toHexComponent( c.getRed() );
        final String green = toHexComponent( c.getGreen() );
        final String blue = toHexComponent( c.getBlue() );

        // Nine characters hold '#' plus two hex digits each for alpha, red, green and blue in that
        // order; for example, red 255, green 0, blue 128 and alpha 255 become "#FFFF0080".
        final char[] csq = new char[ 9 ];
        csq[ 0 ] = '#';
        int offset = 1;

        // Components lie in 0–255, so the hex text has one or two digits; a value below 16, such
        // as 0 giving "0", gets a leading '0' so every component takes exactly two slots.
        if ( alpha.length() > 1 ) {
            csq[ offset++ ] = alpha.charAt( 0 );
            csq[ offset++ ] = alpha.charAt( 1 );
        } else {
            csq[ offset++ ] = '0';
            csq[ offset++ ] = alpha.charAt( 0 );
        }
        if ( red.length() > 1 ) {
            csq[ offset++ ] = red.charAt( 0 );
            csq[ offset++ ] = red.charAt( 1 );
        } else {
            csq[ offset++ ] = '0';
            csq[ offset++ ] = red.charAt( 0 );
        }
        if ( green.length() > 1 ) {
            csq[ offset++ ] = green.charAt( 0 );
            csq[ offset++ ] = green.charAt( 1 );
        } else {
            csq[ offset++ ] = '0';
            csq[ offset++ ] = green.charAt( 0 );
        }
        if ( blue.length() > 1 ) {
            csq[ offset++ ] = blue.charAt( 0 );
            csq[ offset++ ] = blue.charAt( 1 );
        } else {
            csq[ offset++ ] = '0';
            csq[ offset++ ] = blue.charAt( 0 );
        }

        return new String( csq );
    }

    private static String toHexComponent( final int value ) {
        // Locale.US keeps the uppercasing independent of the default locale.
        return Integer.toHexString( value ).toUpperCase( Locale.US );
    }

    /**
     * Reads <code>Color</code> objects and stores them in the <code>context</code>.
     */
    public void readColor( final ReadContext context ) throws ReadException {
        // A node that does not match is ignored, and the context value stays as it was.
        if ( isColorNode( context ) ) {
            context.setValue( parseColor( context.getNode() ) );
        }
    }

    boolean isColorNode( final ReadContext context ) {
        final Node node = context.getNode();
        // The match uses the local name and namespace, so any prefix is accepted.
        return node != null && node.getNodeType() == Node.ELEMENT_NODE &&
                colorElementName.equals( node.getLocalName() ) &&
                namespaceUri.equals( node.getNamespaceURI() );
    }

    Object parseColor( final Node element ) throws ReadException {
        final Node attr = element.getAttributes().getNamedItem( valueAttributeName );
        if ( attr != null ) {
            // The attribute text is handed to ValueParser.parse.
            return ValueParser.parse( attr.getNodeValue(), false );
        }
        // With no Value attribute, the result is black rather than null.
        return Color.BLACK;
    }
}
