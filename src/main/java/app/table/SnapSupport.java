package app.table;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import b.geom.Point;

/**
 * Snaps dragged points to a grid.
 */
class SnapSupport {
   private final PointSnapper pointSnapper;

   SnapSupport(double gridSpacing) {
      this.pointSnapper = new PointSnapper(gridSpacing);
   }

   static PointSnapper getPointSnapper(SnapSupport support) {
      return support.pointSnapper;
   }

   PointSnapConstraint createConstraint(double weight) {
      return new PointSnapConstraint(this, weight);
   }

   /**
    * Applies the constraints to the dragged point from the lightest to the heaviest, so the
    * heaviest has the last word; returns the bits of the coordinates they set.
    */
   static byte constrain(List constraints, Point location, Point2D.Double point) {
      List sorted = new ArrayList(constraints);
      sorted.sort(Comparator.comparingDouble(c -> ((SnapConstraint)c).weight));
      byte flags = 0;
      for(Object c : sorted) {
         flags = ((SnapConstraint)c).constrainPoint(location, point, flags);
      }
      return flags;
   }

   /**
    * Moves a point to the nearest grid crossing.
    */
   static class PointSnapper {
      private final double spacing;

      PointSnapper(double spacing) {
         this.spacing = spacing;
      }

      void snap(Point2D.Double point) {
         point.x = Math.round(point.x / this.spacing) * this.spacing;
         point.y = Math.round(point.y / this.spacing) * this.spacing;
      }
   }
}
