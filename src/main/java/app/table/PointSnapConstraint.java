/*
 * Snaps a point with the SnapSupport's point snapper and reports which coordinates moved.
 */
package app.table;

import java.awt.geom.Point2D;

import b.geom.Point;

class PointSnapConstraint extends SnapConstraint {
   private final SnapSupport snapSupport;

   PointSnapConstraint(SnapSupport snapSupport, double weight) {
      super(weight);
      this.snapSupport = snapSupport;
   }

   public byte constrainPoint(Point location, Point2D.Double point, byte flags) {
      double oldX = point.x;
      double oldY = point.y;
      // The snapper edits point in place, so the old coordinates are saved first to detect
      // changes; (3, 5) snapped to (0, 5) adds only bit 1.
      SnapSupport.getPointSnapper(this.snapSupport).snap(point);
      // Bit 1 marks a changed x, bit 2 a changed y.
      return (byte)(flags | (oldX != point.x?1:0) | (oldY != point.y?2:0));
   }

   public boolean isCompatible(Point location, Point other, byte flags) {
      // Never compatible with another point.
      return false;
   }
}
