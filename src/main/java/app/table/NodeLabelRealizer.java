/*
 * An empty public interface; RealizerConfig keeps one as its nodeLabelRealizer aspect.
 */
package app.table;

public interface NodeLabelRealizer {
}
