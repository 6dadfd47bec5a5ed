package app.table;

import java.util.Collection;
import java.util.Collections;

/**
 * Routes one edge.
 */
final class FreeEdgeRouter extends ProfiledRouter {
   private final EdgeItem edge;

   // The flag the factory passes (always false) is not used.
   FreeEdgeRouter(EdgeItem edge, boolean flag) {
      this.edge = edge;
   }

   Collection edges() {
      return Collections.singleton(this.edge);
   }
}
