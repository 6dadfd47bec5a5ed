package app.table;

import java.awt.geom.Point2D;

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
