/*
 * Declares no operations; the type is hidden outside this package.
 */
package app.table;

interface ix {
}
