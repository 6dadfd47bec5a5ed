package io.graphml.serializers;

final class ColorClassHolder {

    /** Cached {@link java.awt.Color} class, see {@link ColorSerializer}. */
    static Class colorClass;

    /**
     * Replacement for Class.forName().
     */
    static Class loadClass( final String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
