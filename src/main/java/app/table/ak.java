/*
 * Declares no members; visible only inside the app.table package.
 */
package app.table;

interface ak {
}
