/*
 * Static factory that returns a new Serializer on every call.
 */
package b.data;

public final class SerializerFactory {

    public static Serializer create() {
        return new Serializer();
    }
}
