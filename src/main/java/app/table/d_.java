/*
 * Has no members; classes outside app.table cannot refer to it.
 */
package app.table;

interface d_ {
}
