/*
 * Builds one anchor for each end point of a segment; each anchor adds a drag offset to its fixed
 * coordinates, and createConstraint passes this support to a SnapLineSegmentConstraint with no
 * indicator and the line given twice.
 */
package app.table;

import b.geom.Point;

/**
 * Snaps a dragged segment; both its anchors move with the drag.
 */
class SegmentSnapSupport {
   private final Anchor startAnchor;
   private final Anchor endAnchor;

   SegmentSnapSupport(Point start, Point end) {
      this.startAnchor = new Anchor(start);
      this.endAnchor = new Anchor(end);
   }

   SnapLineSegmentConstraint createConstraint(double weight, boolean horizontal, double value, SegmentSnapLine line) {
      return new SnapLineSegmentConstraint(this, weight, null, horizontal, value, line, line);
   }

   static Anchor getStartAnchor(SegmentSnapSupport support) {
      return support.startAnchor;
   }

   static Anchor getEndAnchor(SegmentSnapSupport support) {
      return support.endAnchor;
   }

   static class Anchor {
      private final Point point;

      Anchor(Point point) {
         this.point = point;
      }

      /**
       * Example: a start at x 4 dragged by dx 3 yields 7.
       */
      double xFor(double dx) {
         return this.point.x + dx;
      }

      double yFor(double dy) {
         return this.point.y + dy;
      }
   }
}
