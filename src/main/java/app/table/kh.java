/*
 * Empty type with package visibility; implementations need provide no methods.
 */
package app.table;

interface kh {
}
