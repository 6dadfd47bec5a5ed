/*
 * Joins a source node and a target node, and at construction adds itself to both nodes' edge
 * lists, where the routers look for edges.
 */
package app.table;

import java.util.List;

/**
 * An edge of the diagram.
 */
class EdgeItem {
   static boolean altMode;
   final NodeItem source;
   final NodeItem target;
   List path;

   EdgeItem(NodeItem source, NodeItem target) {
      this.source = source;
      this.target = target;
      source.edges.add(this);
      target.edges.add(this);
   }
}
