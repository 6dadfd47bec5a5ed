/*
 * Checks that GraphCopySupport.copy builds its copy through the given CopyFactory.
 * preCopyGraphData is called before any node is copied and postCopyGraphData after every edge.
 * Afterwards, nodeMap and edgeMap lead from each original node and edge to its copy.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import b.util.CopyFactory;
import org.junit.jupiter.api.Test;

class GraphCopySupportTest {
   /**
    * Collects what each hook saw, in call order.
    */
   String log = "";
   GraphCopySupport support;

   @Test
   void copiesThroughFactoryThenKeepsMaps() {
      this.support = new GraphCopySupport(new CopyFactory() {
         public Graph createGraph() {
            return new Graph();
         }

         public Node copyNode(Graph graph, Node node) {
            return graph.createNode();
         }

         public Edge copyEdge(Graph graph, Node source, Node target, Edge edge) {
            return graph.createEdge(source, target);
         }

         public void preCopyGraphData(Graph original, Graph copy) {
            log += "pre " + copy.nodes().size();
         }

         public void postCopyGraphData(Graph original, Graph copy, Map nodeMap, Map edgeMap) {
            // Logs whether nodeMap is still null inside the post hook; the expected "true" shows
            // the maps are set only after the factory is done.
            log += ", post " + copy.edges().size() + " " + (support.nodeMap == null);
         }
      });
      Graph g = new Graph();
      Node a = g.createNode(), b = g.createNode(), c = g.createNode();
      Edge ab = g.createEdge(a, b), cb = g.createEdge(c, b);
      Graph copy = this.support.copy(g);
      assertEquals("pre 0, post 2 true", this.log);
      assertEquals(3, copy.nodes().size());
      Edge cb2 = (Edge)this.support.edgeMap.get(cb);
      // cb was created second, so its copy is the copy's second edge.
      assertEquals(copy.edges().get(1), cb2);
      assertSame(this.support.nodeMap.get(c), cb2.source());
      assertSame(this.support.nodeMap.get(b), cb2.target());
      Edge ab2 = (Edge)this.support.edgeMap.get(ab);
      assertSame(this.support.nodeMap.get(a), ab2.source());
      assertSame(this.support.nodeMap.get(b), ab2.target());
      // Endpoints come from nodeMap, so copied edges join nodes of the copied graph.
      assertTrue(copy.nodes().contains(ab2.source()));
   }
}
