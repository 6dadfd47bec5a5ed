/*
 * An empty public interface; RealizerConfig keeps one as its labelRealizer aspect.
 */
package app.table;

public interface LabelRealizer {
}
