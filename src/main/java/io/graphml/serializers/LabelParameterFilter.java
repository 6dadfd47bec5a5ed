/*
 * Accepts every DOM node except ColumnNodeLabelModelParameter and RowNodeLabelModelParameter
 * elements, which it rejects after recording their name and node in slot 1 of the handler's
 * arrays.
 */
package io.graphml.serializers;

import org.w3c.dom.Node;

class LabelParameterFilter implements NodeFilter {

    private final LabelModelHandler handler;

    LabelParameterFilter( final LabelModelHandler handler ) {
        this.handler = handler;
    }

    @Override
    public boolean accept( final Node node ) {
        final String localName = node.getLocalName();
        if ( ( "ColumnNodeLabelModelParameter".equals( localName ) ) || ( "RowNodeLabelModelParameter".equals( localName ) ) ) {
            // Each later match overwrites slot 1, so only the last such node seen is kept.
            LabelModelHandler.names( handler )[ 1 ] = localName;
            LabelModelHandler.nodes( handler )[ 1 ] = node;
            return false;
        } else {
            return true;
        }
    }
}
