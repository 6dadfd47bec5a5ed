/*
 * A cell holding one node of a NodeList and its neighbours; pred and succ are null at the ends.
 */
package app.graph;

/**
 * A cell of a NodeList.
 */
public class ListCursor {
    private final Object info;

    ListCursor pred;

    ListCursor succ;

    ListCursor(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return this.info;
    }

    public ListCursor pred() {
        return this.pred;
    }

    public ListCursor succ() {
        return this.succ;
    }
}
