package graph.util;

/**
 * Marks the comparators of the layout code.
 */
public interface ComparatorMarker {
}
