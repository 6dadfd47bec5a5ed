/*
 * Writes a graph object by handing it to the first SerializationHandler from the registry that
 * accepts it. For that handler it opens an element with the handler's prefix, type name and
 * namespace, writes configuration then contents, closes the element and marks the event handled.
 * Sources that are not GraphObject, or that no handler accepts, leave the event unhandled.
 */
package io.graphml.serializers;

import app.table.GraphObject;
import b.j.b.output.EventContext;
import b.j.b.output.HandlerProcessor;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

class HandlerDispatcher implements HandlerProcessor {

    private final SerializerRegistry registry;

    HandlerDispatcher( final SerializerRegistry registry ) throws WriteException {
        this.registry = registry;
    }

    @Override
    public void dispatch( final EventContext eventContext ) throws WriteException {
        final WriteContext context = eventContext.getWriteContext();
        final Object source = eventContext.getSource();
        if ( source instanceof GraphObject ) {
            final GraphObject obj = ( GraphObject ) source;
            final XmlWriter writer = context.getWriter();
            // Handler order decides which one wins, since the break stops after the first
            // accepting handler.
            for ( final SerializationHandler sh : SerializerRegistry.handlers( registry ) ) {
                if ( !sh.accepts( obj, context ) ) {
                    continue;
                }
                writer.writeElement( sh.getPrefix(), sh.getTypeName(), sh.getNamespaceUri() );
                // Configuration writes attributes, as GenericNodeSerializer does, so it must run
                // before contents adds child elements.
                sh.writeConfiguration( obj, writer, context );
                sh.writeContents( obj, writer, context );
                writer.endElement();
                eventContext.setHandled( true );
                break;
            }
        }
    }
}
