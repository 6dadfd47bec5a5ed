/*
 * Picks out the edges that join its two nodes by scanning the source node's edge list. Each edge
 * is added to both of its ends' lists, so this also finds edges that point back from the target.
 */
package app.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Routes the edges between two nodes, in either direction.
 */
final class NodePairRouter extends ProfiledRouter {
   private final NodeItem source;
   private final NodeItem target;

   NodePairRouter(NodeItem source, NodeItem target) {
      this.source = source;
      this.target = target;
   }

   Collection edges() {
      List result = new ArrayList();
      // An edge matches whichever end meets the target, and a new list is built on each call.
      for(Iterator it = this.source.edges.iterator(); it.hasNext();) {
         EdgeItem edge = (EdgeItem) it.next();
         if(edge.source == this.target || edge.target == this.target) {
            result.add(edge);
         }
      }
      return result;
   }
}
