/*
 * True exactly when CycleFinder returns an empty cycle for the graph.
 */
package graph.algo;

import graph.base.Graph;

public class AcyclicityTest {
    public static boolean isAcyclic(Graph graph) {
        return CycleFinder.findCycle(graph, true).isEmpty();
    }
}
