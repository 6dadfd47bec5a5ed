package app.layout.force;

import app.graph.EdgeIterator;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.layout.GraphData;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a ForceLayout on a graph without the edges it removes, and with each node it collapses
 * stood in for by a new node of its size, place and edges. After the run one task per such edge
 * and node puts the graph back whole.
 */
public class LayoutRunner {
    private final Engine engine;

    private final ForceLayout layout = new ForceLayout();

    private final List<Runnable> tasks = new ArrayList<>();

    public LayoutRunner(GraphData graph) {
        this.engine = new Engine(graph);
    }

    public void removeEdge(GraphEdge edge) {
        this.engine.graph.removeEdge(edge);
        this.tasks.add(new EdgeUpdateTask(this, edge));
    }

    public void collapse(GraphNode node) {
        GraphData graph = this.engine.graph;
        GraphNode standIn = graph.createNode();
        Rectangle2D box = graph.getBounds(node);
        graph.setSize(standIn, box.getWidth(), box.getHeight());
        graph.setCenter(standIn, box.getCenterX(), box.getCenterY());
        for (EdgeIterator it = node.edges(); it.ok(); it.next())
            graph.createEdge(standIn, it.edge().opposite(node));
        graph.removeNode(node);
        this.engine.standIns.put(node, standIn);
        this.tasks.add(new NodeCollapseTask(this, node));
    }

    /**
     * Lays the graph out, then runs the tasks last to first, as undoing what was taken out.
     */
    public void run() {
        this.layout.doLayout(this.engine.graph);
        for (int i = this.tasks.size() - 1; i >= 0; i--)
            this.tasks.get(i).run();
        this.tasks.clear();
    }

    static Engine engine(LayoutRunner runner) {
        return runner.engine;
    }

    /**
     * Puts the original back in place of its stand-in, at the stand-in's centre.
     */
    void replace(GraphNode standIn, GraphNode original) {
        GraphData graph = this.engine.graph;
        Rectangle2D box = graph.getBounds(standIn);
        graph.setCenter(original, box.getCenterX(), box.getCenterY());
        graph.removeNode(standIn);
        graph.reinsertNode(original);
        this.engine.standIns.remove(original);
    }

    /**
     * The graph being laid out and the stand-in of each collapsed original.
     */
    static final class Engine {
        private final GraphData graph;

        private final Map<GraphNode, GraphNode> standIns = new HashMap<>();

        Engine(GraphData graph) {
            this.graph = graph;
        }

        void restoreEdge(GraphEdge edge) {
            this.graph.reinsertEdge(edge);
        }

        GraphNode findStandIn(GraphNode original) {
            return this.standIns.get(original);
        }
    }
}
