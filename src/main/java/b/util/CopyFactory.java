package b.util;

import java.util.Map;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;

/**
 * Makes the parts of a graph copy: the new graph, each node and each edge, and is told before and
 * after the graph data is copied.
 */
public interface CopyFactory {
    Graph createGraph();

    Node copyNode(Graph graph, Node node);

    Edge copyEdge(Graph graph, Node source, Node target, Edge edge);

    void preCopyGraphData(Graph original, Graph copy);

    void postCopyGraphData(Graph original, Graph copy, Map nodeMap, Map edgeMap);
}
