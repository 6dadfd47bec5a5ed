/*
 * Wraps a CopyFactory, forwarding every graph, node and edge copy call unchanged and adding one
 * extra step at the end of a copy.
 */
package app.table;

import java.util.Map;

class CopyFactoryDelegate implements b.util.CopyFactory {
   final b.util.CopyFactory delegate;
   private final GraphCopySupport copySupport;

   public b.graph.Edge copyEdge(b.graph.Graph graph, b.graph.Node source, b.graph.Node target, b.graph.Edge edge) {
      return this.delegate.copyEdge(graph, source, target, edge);
   }

   public b.graph.Node copyNode(b.graph.Graph graph, b.graph.Node node) {
      return this.delegate.copyNode(graph, node);
   }

   public b.graph.Graph createGraph() {
      return this.delegate.createGraph();
   }

   public void postCopyGraphData(b.graph.Graph original, b.graph.Graph copy, Map nodeMap, Map edgeMap) {
      this.delegate.postCopyGraphData(original, copy, nodeMap, edgeMap);
      // Runs after the wrapped factory has copied its own graph data, handing GraphCopySupport the
      // original graph and the node and edge maps produced by the copy.
      GraphCopySupport.afterCopy(this.copySupport, original, nodeMap, edgeMap);
   }

   public void preCopyGraphData(b.graph.Graph original, b.graph.Graph copy) {
      this.delegate.preCopyGraphData(original, copy);
   }

   public CopyFactoryDelegate(GraphCopySupport copySupport, b.util.CopyFactory delegate) {
      this.copySupport = copySupport;
      this.delegate = delegate;
   }
}
