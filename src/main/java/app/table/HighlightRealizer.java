/*
 * An empty public interface; RealizerConfig keeps one as its highlightRealizer aspect.
 */
package app.table;

public interface HighlightRealizer {
}
