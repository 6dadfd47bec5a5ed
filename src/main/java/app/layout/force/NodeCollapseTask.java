package app.layout.force;

import app.graph.GraphNode;

class NodeCollapseTask implements Runnable {
    private final GraphNode originalNode;

    private final LayoutRunner runner;

    NodeCollapseTask(LayoutRunner runner, GraphNode originalNode) {
        this.runner = runner;
        this.originalNode = originalNode;
    }

    /**
     * Looks up the engine's node for the stored original; when none is found, nothing is replaced.
     */
    public void run() {
        GraphNode standIn = LayoutRunner.engine(this.runner).findStandIn(this.originalNode);
        if (standIn == null)
            return;
        this.runner.replace(standIn, this.originalNode);
    }
}
