/*
 * Compares two ints by value through Integer.compare, so large differences cannot overflow.
 */
package graph.util;

public class Comparisons {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
