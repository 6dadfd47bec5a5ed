/*
 * A package-private interface with no members; RouterProfile keeps one as aComponent.
 */
package app.table;

interface A {
}
