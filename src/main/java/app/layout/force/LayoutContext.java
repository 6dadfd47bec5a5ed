package app.layout.force;

import java.util.Random;

/**
 * The state of a run: its time from 0 to 1, the step size, the rounds, the repulsion range and a
 * seeded random source.
 */
class LayoutContext {
    private final StylePropertyIO graphInfo;

    private final Range random = new Range();

    double time;

    double step;

    int rounds;

    double range;

    LayoutContext(StylePropertyIO graphInfo) {
        this.graphInfo = graphInfo;
    }

    public double getTime() {
        return this.time;
    }

    public Range random() {
        return this.random;
    }

    public StylePropertyIO getGraphInfo() {
        return this.graphInfo;
    }

    static final class Range extends Random {
        Range() {
            super(0L);
        }

        double nextRange(double min, double max) {
            return min + nextDouble() * (max - min);
        }
    }
}
