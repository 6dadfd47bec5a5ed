/*
 * An empty public interface; RealizerConfig keeps one as its imageRealizer aspect.
 */
package app.table;

public interface ImageRealizer {
}
