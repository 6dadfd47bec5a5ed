package graph.base;

/**
 * Gives a value for a key; a missing value reads as 0 or false.
 */
public interface DataProvider {
    Object get(Object key);

    default int getInt(Object key) {
        final Object value = get(key);
        return (value == null ? 0 : ((Number) value).intValue());
    }

    default double getDouble(Object key) {
        final Object value = get(key);
        return (value == null ? 0 : ((Number) value).doubleValue());
    }

    default boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }
}
