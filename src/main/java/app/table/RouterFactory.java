/*
 * Abstract source of routers for single nodes, node pairs and free edges, plus a shared default
 * router.
 */
package app.table;

public abstract class RouterFactory {
   private RouterFactory() {
   }

   abstract Router createRouter(NodeItem node);

   abstract Router createPairRouter(NodeItem source, NodeItem target);

   abstract Router createFreeRouter(EdgeItem edge);

   abstract Router getDefaultRouter();

   // Lets nested subclasses reach the private constructor.
   RouterFactory(FactoryAccessTag access) {
      this();
   }
}
