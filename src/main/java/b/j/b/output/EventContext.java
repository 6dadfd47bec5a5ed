package b.j.b.output;

/**
 * A write event: the object to write, the context it is written in, and whether a handler wrote it.
 */
public class EventContext {

    private final Object source;

    private final WriteContext writeContext;

    private boolean handled;

    public EventContext(Object source, WriteContext writeContext) {
        this.source = source;
        this.writeContext = writeContext;
    }

    public Object getSource() {
        return this.source;
    }

    public WriteContext getWriteContext() {
        return this.writeContext;
    }

    public boolean isHandled() {
        return this.handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
