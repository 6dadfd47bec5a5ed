/*
 * One-method callback given a ReadContext; it may throw ReadException.
 */
package b.j.b.input;

public interface ColorReader {

    void readColor(ReadContext context) throws ReadException;
}
