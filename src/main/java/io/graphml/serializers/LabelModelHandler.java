package io.graphml.serializers;

import org.w3c.dom.Node;

/**
 * Holds the label model parameter elements that its filter keeps out of the normal read.
 */
class LabelModelHandler {

    private final String[] names = new String[ 2 ];

    private final Node[] nodes = new Node[ 2 ];

    final NodeFilter filter = new LabelParameterFilter( this );

    static String[] names( final LabelModelHandler handler ) {
        return handler.names;
    }

    static Node[] nodes( final LabelModelHandler handler ) {
        return handler.nodes;
    }
}
