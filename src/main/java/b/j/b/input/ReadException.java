/*
 * Checked read failure; its only constructor takes a message and a cause.
 */
package b.j.b.input;

public class ReadException extends Exception {

    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
