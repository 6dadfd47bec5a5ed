/*
 * An empty public interface; RealizerConfig keeps one as its nodeShapeRealizer aspect.
 */
package app.table;

public interface NodeShapeRealizer {
}
