/*
 * Checks three easing curves: linear and quad turn negative input into zero, and the negative
 * cubic falls from 1 at input 0 to 0 at input 1 and stays there.
 */
package app.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CurveTest {
    @Test
    void linearPassesPositiveAndClampsAtZero() {
        Curve c = new LinearCurve();
        assertEquals(0.7, c.ease(0.7), 1e-12);
        assertEquals(0.0, c.ease(-0.3), 1e-12);
        assertTrue(c.isClamped(0.0));
    }

    @Test
    void quadSquaresAndClampsAtZero() {
        Curve c = new QuadCurve();
        assertEquals(0.25, c.ease(0.5), 1e-12);
        assertEquals(4.0, c.ease(2.0), 1e-12);
        assertEquals(0.0, c.ease(-1.0), 1e-12);
        assertFalse(c.isClamped(0.1));
    }

    @Test
    void negCubicEasesDownAndClampsAtOne() {
        Curve c = new NegCubicCurve();
        assertEquals(1.0, c.ease(0.0), 1e-12);
        // 0.125 equals (1 - 0.5)^3, matching the values 1 at input 0 and 0 at input 1.
        assertEquals(0.125, c.ease(0.5), 1e-12);
        assertEquals(0.0, c.ease(1.0), 1e-12);
        // An input beyond 1 still gives 0, not a negative cube.
        assertEquals(0.0, c.ease(3.0), 1e-12);
        assertTrue(c.isClamped(1.0));
    }
}
