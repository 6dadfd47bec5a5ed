/*
 * An empty package-private interface with no supertypes or declared members.
 */
package app.table;

interface gA {
}
