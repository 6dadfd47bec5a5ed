package graph.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a copy of a list, so the list may change meanwhile.
 */
abstract class Cursor {
    final List list;
    int index;

    Cursor(List list) {
        this.list = new ArrayList(list);
    }

    public boolean valid() {
        return index < list.size();
    }

    public void next() {
        index++;
    }
}
