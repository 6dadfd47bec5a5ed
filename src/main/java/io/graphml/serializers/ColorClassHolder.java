package io.graphml.serializers;

final class ColorClassHolder {

    /** Cached {@link java.awt.Color} class, see {@link ColorSerializer}. */
    static Class colorClass;

    static Class loadClass( final String className ) {
        return GenericNodeSerializer.loadClass( className );
    }
}
