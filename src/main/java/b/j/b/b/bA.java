package b.j.b.b;

/**
 * Marks the provider whose presence in a lookup makes the style serializers registered.
 */
public interface bA {
}
