package app.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The shared router for the edges handed to it.
 */
final class DefaultRouter extends ProfiledRouter {
   final List edges = new ArrayList();

   Collection edges() {
      return this.edges;
   }
}
