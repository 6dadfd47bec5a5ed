package layout.layering;

/**
 * Watches a layering run; layerers hand it on.
 */
public interface LayeringMonitor {
}
