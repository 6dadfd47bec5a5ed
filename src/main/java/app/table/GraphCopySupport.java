/*
 * Copies a graph through a wrapped factory in a fixed order: it creates the graph, copies the
 * pre-copy data, then every node, then every edge between the copied ends, then the post-copy
 * data. The wrapper passes the finished node and edge maps back into nodeMap and edgeMap through
 * afterCopy.
 */
package app.table;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies graphs through a factory and keeps, after each copy, the copy of every original node
 * and edge.
 */
class GraphCopySupport {
   private final b.util.CopyFactory factory;
   Map nodeMap;
   Map edgeMap;

   GraphCopySupport(b.util.CopyFactory factory) {
      // Wrapping the factory is what lets postCopyGraphData store the maps in this object.
      this.factory = new CopyFactoryDelegate(this, factory);
   }

   b.graph.Graph copy(b.graph.Graph original) {
      b.graph.Graph copy = this.factory.createGraph();
      this.factory.preCopyGraphData(original, copy);
      Map nodeMap = new HashMap();
      Map edgeMap = new HashMap();
      for(Object o : original.nodes()) {
         nodeMap.put(o, this.factory.copyNode(copy, (b.graph.Node)o));
      }

      // Nodes must be copied first because each edge copy looks up both of its ends in nodeMap.
      for(Object o : original.edges()) {
         b.graph.Edge edge = (b.graph.Edge)o;
         edgeMap.put(edge, this.factory.copyEdge(copy, (b.graph.Node)nodeMap.get(edge.source()), (b.graph.Node)nodeMap.get(edge.target()), edge));
      }

      this.factory.postCopyGraphData(original, copy, nodeMap, edgeMap);
      return copy;
   }

   static void afterCopy(GraphCopySupport support, b.graph.Graph original, Map nodeMap, Map edgeMap) {
      support.nodeMap = nodeMap;
      support.edgeMap = edgeMap;
   }
}
