/*
 * Package-private interface without methods or constants, so implementing it costs nothing.
 */
package app.table;

interface d2 {
}
