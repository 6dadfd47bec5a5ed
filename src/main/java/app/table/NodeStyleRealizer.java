/*
 * An empty public interface; RealizerConfig keeps one as its nodeStyleRealizer aspect.
 */
package app.table;

public interface NodeStyleRealizer {
}
