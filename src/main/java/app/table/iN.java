/*
 * No methods or fields; only app.table code can name this type.
 */
package app.table;

interface iN {
}
