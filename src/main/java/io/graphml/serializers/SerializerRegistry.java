package io.graphml.serializers;

import b.j.b.output.HandlerProcessor;
import b.j.b.output.WriteException;

/**
 * Holds the serialization handlers and makes the processor that hands a write event to them.
 */
public class SerializerRegistry {

    /** Cached provider class, see {@link RegistrationListener}. */
    static Class providerClass;

    final FolderTypeDecorator folderTypeDecorator = new FolderTypeDecorator( this );

    final RegistrationListener registrationListener = new RegistrationListener( this );

    final LabelModelHandler labelModelHandler = new LabelModelHandler();

    private final SerializationHandler[] handlers = { new GenericNodeSerializer() };

    static SerializationHandler[] handlers( final SerializerRegistry registry ) {
        return registry.handlers;
    }

    public HandlerProcessor createHandlerProcessor() throws WriteException {
        return new HandlerDispatcher( this );
    }

    static Class loadClass( final String className ) {
        return GenericNodeSerializer.loadClass( className );
    }
}
