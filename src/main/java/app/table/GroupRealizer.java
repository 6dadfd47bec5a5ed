/*
 * An empty public interface; RealizerConfig keeps one as its groupRealizer aspect.
 */
package app.table;

public interface GroupRealizer {
}
