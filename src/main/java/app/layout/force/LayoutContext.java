package app.layout.force;

import java.util.Random;

/**
 * The state of a run: its time from 0 to 1, the step size, the rounds, the repulsion range and a
 * seeded random source.
 */
class LayoutContext {
    private final GraphInfo graphInfo;

    private final SeededRandom random = new SeededRandom();

    double time;

    double step;

    int rounds;

    double range;

    LayoutContext(GraphInfo graphInfo) {
        this.graphInfo = graphInfo;
    }

    public double getTime() {
        return this.time;
    }

    public SeededRandom random() {
        return this.random;
    }

    public GraphInfo getGraphInfo() {
        return this.graphInfo;
    }

    static final class SeededRandom extends Random {
        SeededRandom() {
            super(0L);
        }

        double nextRange(double min, double max) {
            return min + nextDouble() * (max - min);
        }
    }
}
