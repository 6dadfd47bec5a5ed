package app.table;

import java.util.Collection;

/**
 * Routes the edges at a node.
 */
final class NodeRouter extends ProfiledRouter {
   private final NodeItem node;

   // The flag the factory passes (always false) is not used.
   NodeRouter(NodeItem node, boolean flag) {
      this.node = node;
   }

   Collection edges() {
      return this.node.edges;
   }
}
