package app.layout.force;

import app.layout.GraphData;

/**
 * Told with the graph before a run starts and after it ends.
 */
interface LayoutAware {
    void init(GraphData graph);

    void finish(GraphData graph);
}
