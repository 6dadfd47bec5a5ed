package app.table;

import java.awt.geom.Rectangle2D;

/**
 * A snap line along a segment.
 */
class SegmentSnapLine extends SnapLine {
   SnapIndicator createIndicator(Rectangle2D bounds) {
      return new SnapIndicator(bounds);
   }
}
