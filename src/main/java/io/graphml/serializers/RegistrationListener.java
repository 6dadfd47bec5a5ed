/*
 * Registers a StyleProvider at default priority, but only when the event's lookup returns an
 * object for the class cached in SerializerRegistry.providerClass.
 */
package io.graphml.serializers;

import b.j.b.XmlConstants;
import b.j.b.output.LookupEvent;

class RegistrationListener implements b.j.b.output.RegistrationListener {

    private final SerializerRegistry registry;

    RegistrationListener( final SerializerRegistry registry ) {
        this.registry = registry;
    }

    @Override
    public void registerSerializers( final LookupEvent evt ) {
        // The class is loaded by name on first use and cached in a static field shared through
        // SerializerRegistry.
        final Object provider = evt.getLookup().lookup( SerializerRegistry.providerClass == null ? ( SerializerRegistry.providerClass = SerializerRegistry.loadClass( "b.j.b.b.bA") ) : SerializerRegistry.providerClass);
        if ( provider != null ) {
            evt.register( new StyleProvider( null ), XmlConstants.DEFAULT_PRIORITY );
        }
    }
}
