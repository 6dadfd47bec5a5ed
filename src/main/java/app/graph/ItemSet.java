package app.graph;

import java.util.LinkedHashSet;

/**
 * A set in the order of adding, walked with a SetIterator.
 */
public class ItemSet extends LinkedHashSet {
    public SetIterator cursor() {
        return new SetIterator(this);
    }
}
