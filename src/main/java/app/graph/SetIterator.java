package app.graph;

import java.util.Iterator;

/**
 * A cursor over a set: while ok(), current() is the element it stands on.
 */
public class SetIterator {
    private final Iterator items;

    private Object current;

    private boolean ok;

    public SetIterator(Iterable items) {
        this.items = items.iterator();
        next();
    }

    public boolean ok() {
        return this.ok;
    }

    public void next() {
        this.ok = this.items.hasNext();
        this.current = this.ok ? this.items.next() : null;
    }

    public Object current() {
        return this.current;
    }
}
