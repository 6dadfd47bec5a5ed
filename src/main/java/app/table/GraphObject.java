/*
 * A public interface that declares no members.
 */
package app.table;

public interface GraphObject {
}
