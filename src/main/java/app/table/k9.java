/*
 * Package-private and empty, so implementing classes gain no obligations.
 */
package app.table;

interface k9 {
}
