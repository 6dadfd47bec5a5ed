/*
 * One static switch, skip, false until some code sets it.
 */
package app.layout.force;

final class Flags {
    static boolean skip;

    private Flags() {
    }
}
