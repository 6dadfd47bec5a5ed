/*
 * Public and empty: declares no methods, constants or super-interfaces.
 */
package app.table;

public interface ShapeRealizer {
}
