package io.graphml.serializers;

final class StringClassHolder {

    /** Cached {@link String} class, see {@link StringSerializer}. */
    static Class stringClass;

    static Class loadClass( final String className ) {
        return GenericNodeSerializer.loadClass( className );
    }
}
