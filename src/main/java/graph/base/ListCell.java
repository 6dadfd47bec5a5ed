/*
 * Names a position, not an element: getValue reads whatever is there now, and next yields null
 * after the last index.
 */
package graph.base;

import java.util.List;

/**
 * One position in a list.
 */
public class ListCell {
    private final List list;
    private final int index;

    ListCell(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public Object getValue() {
        return list.get(index);
    }

    public ListCell next() {
        return (index + 1 < list.size() ? new ListCell(list, index + 1) : null);
    }
}
