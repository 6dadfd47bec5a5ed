/*
 * A public interface with no members; implementers need no methods.
 */
package app.table;

public interface SelectionRealizer {
}
