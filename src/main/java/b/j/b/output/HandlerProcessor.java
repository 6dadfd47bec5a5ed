/*
 * Single-method callback taking an EventContext; it may throw WriteException.
 */
package b.j.b.output;

public interface HandlerProcessor {

    void dispatch(EventContext eventContext) throws WriteException;
}
