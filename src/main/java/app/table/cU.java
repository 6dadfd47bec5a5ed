/*
 * An empty interface, visible only within this package; it requires nothing.
 */
package app.table;

interface cU {
}
