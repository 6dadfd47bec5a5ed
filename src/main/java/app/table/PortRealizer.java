/*
 * An empty public interface; RealizerConfig keeps one as its portRealizer aspect.
 */
package app.table;

public interface PortRealizer {
}
