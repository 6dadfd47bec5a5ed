package app.table;

import java.awt.geom.Rectangle2D;

/**
 * What is shown where a point snapped.
 */
class SnapIndicator {
   final Rectangle2D bounds;

   SnapIndicator(Rectangle2D bounds) {
      this.bounds = bounds;
   }
}
