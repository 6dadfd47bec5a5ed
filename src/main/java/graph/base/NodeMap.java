/*
 * Stores values in a HashMap keyed by element, so any object can be a key; the typed setters box
 * their argument, and the DataProvider defaults unbox it, reading 0 or false when a key is absent.
 */
package graph.base;

import java.util.HashMap;

/**
 * Holds a value per element, also for elements created after the map.
 */
public class NodeMap implements DataProvider {
    private final HashMap values = new HashMap();

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public void setInt(Object key, int value) {
        set(key, Integer.valueOf(value));
    }

    public void setDouble(Object key, double value) {
        set(key, Double.valueOf(value));
    }

    public void setBool(Object key, boolean value) {
        set(key, Boolean.valueOf(value));
    }
}
