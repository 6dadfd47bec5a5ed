/*
 * An empty public interface; RealizerConfig keeps one as its bendRealizer aspect.
 */
package app.table;

public interface BendRealizer {
}
