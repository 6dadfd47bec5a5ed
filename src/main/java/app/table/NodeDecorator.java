/*
 * An empty public interface; RealizerConfig keeps one as its nodeDecorator aspect.
 */
package app.table;

public interface NodeDecorator {
}
