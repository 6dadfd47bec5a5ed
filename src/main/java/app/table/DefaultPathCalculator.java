package app.table;

import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;

/**
 * A straight path from the center of the source node to the center of the target node.
 */
class DefaultPathCalculator implements PathCalculator {
   public List calculatePath(EdgeItem edge) {
      return Arrays.asList(new Point2D.Double(edge.source.bounds.getCenterX(), edge.source.bounds.getCenterY()),
         new Point2D.Double(edge.target.bounds.getCenterX(), edge.target.bounds.getCenterY()));
   }
}
