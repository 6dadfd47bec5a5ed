package b.j.b.input;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what a read may look up: handlers under their class, and flags under their key.
 */
public class ReadRegistry {

    private final Map values = new HashMap();

    public Object get(Object key) {
        return this.values.get(key);
    }

    public void put(Object key, Object value) {
        this.values.put(key, value);
    }
}
