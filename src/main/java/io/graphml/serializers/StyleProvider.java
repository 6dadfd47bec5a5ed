package io.graphml.serializers;

/**
 * The serializer of styles, registered by {@link RegistrationListener}.
 */
class StyleProvider {

    StyleProvider( final Object provider ) {
    }
}
