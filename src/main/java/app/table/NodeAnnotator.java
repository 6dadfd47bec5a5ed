/*
 * An empty public interface; RealizerConfig keeps one as its nodeAnnotator aspect.
 */
package app.table;

public interface NodeAnnotator {
}
