/*
 * Deferred task that, when run, has the runner's engine restore the edge it was built with.
 * Nothing happens until run is called.
 */
package app.layout.force;

import app.graph.GraphEdge;

class EdgeUpdateTask implements Runnable {
    private final GraphEdge originalEdge;

    private final LayoutRunner runner;

    EdgeUpdateTask(LayoutRunner runner, GraphEdge originalEdge) {
        this.runner = runner;
        this.originalEdge = originalEdge;
    }

    public void run() {
        LayoutRunner.engine(this.runner).restoreEdge(this.originalEdge);
    }
}
