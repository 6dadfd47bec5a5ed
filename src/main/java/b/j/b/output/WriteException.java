/*
 * Checked exception with only the implicit no-argument constructor, so no message.
 */
package b.j.b.output;

public class WriteException extends Exception {
}
