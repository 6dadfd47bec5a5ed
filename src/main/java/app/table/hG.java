/*
 * Declares nothing for implementers; its scope is the app.table package.
 */
package app.table;

interface hG {
}
