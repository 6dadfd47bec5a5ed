package b.j.b.output;

/**
 * Asks a listener to register its serializers; the lookup tells what the document holds.
 */
public interface LookupEvent {

    interface Lookup {
        Object lookup(Class type);
    }

    Lookup getLookup();

    void register(Object serializer, int priority);
}
