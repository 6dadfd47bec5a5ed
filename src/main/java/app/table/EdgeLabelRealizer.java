/*
 * An empty public interface; RealizerConfig keeps one as its edgeLabelRealizer aspect.
 */
package app.table;

public interface EdgeLabelRealizer {
}
