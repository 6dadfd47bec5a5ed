/*
 * A member-free interface visible solely within the app.table package.
 */
package app.table;

interface ij {
}
