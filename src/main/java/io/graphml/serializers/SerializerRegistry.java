package io.graphml.serializers;

class SerializerRegistry {

    /** Cached provider class, see {@link RegistrationListener}. */
    static Class providerClass;

    final FolderTypeDecorator folderTypeDecorator = new FolderTypeDecorator( this );

    final RegistrationListener registrationListener = new RegistrationListener( this );

    final LabelModelHandler labelModelHandler = new LabelModelHandler();

    static Class loadClass( final String className ) {
        return ColorClassHolder.loadClass( className );
    }
}
