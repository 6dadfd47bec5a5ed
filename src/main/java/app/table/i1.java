/*
 * Empty interface, package-private, carrying no methods, constants or supertypes.
 */
package app.table;

interface i1 {
}
