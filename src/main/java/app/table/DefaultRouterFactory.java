/*
 * Supplies a new router for each node, node-pair or free-edge request, while getDefaultRouter
 * always returns the one DefaultRouter this factory created.
 */
package app.table;

class DefaultRouterFactory extends RouterFactory {
   private final DefaultRouter defaultRouter = new DefaultRouter();

   DefaultRouterFactory() {
      // RouterFactory does not read the access tag, so null is enough.
      super(null);
   }

   Router createRouter(NodeItem node) {
      return new NodeRouter(node, false);
   }

   Router createPairRouter(NodeItem source, NodeItem target) {
      return new NodePairRouter(source, target);
   }

   Router createFreeRouter(EdgeItem edge) {
      return new FreeEdgeRouter(edge, false);
   }

   Router getDefaultRouter() {
      return this.defaultRouter;
   }
}
