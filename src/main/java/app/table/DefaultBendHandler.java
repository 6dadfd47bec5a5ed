package app.table;

import java.util.List;

/**
 * Gives the edge the calculated path as it is.
 */
class DefaultBendHandler implements BendHandler {
   public void applyBends(EdgeItem edge, List path) {
      edge.path = path;
   }
}
