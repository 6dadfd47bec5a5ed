/*
 * Extends a fixed-coordinate constraint with a way to build a vertical indicator spanning a
 * dragged segment.
 */
package app.table;

import java.awt.geom.Rectangle2D;

import b.geom.Point;

class SnapLineSegmentConstraint extends FixedCoordinateConstraint {
   private final SnapLine fixedSnapLine;
   private final SegmentSnapSupport segmentSupport;

   SnapLineSegmentConstraint(SegmentSnapSupport segmentSupport, double weight, SnapIndicator indicator, boolean horizontal, double fixedValue, Object source, SnapLine fixedSnapLine) {
      super(weight, indicator, horizontal, fixedValue, source);
      this.segmentSupport = segmentSupport;
      this.fixedSnapLine = fixedSnapLine;
   }

   public SnapIndicator snapToLine(DragContext context, Point location) {
      // The offset from the drag origin is what the segment's anchors use to report their moved
      // positions.
      double dx = location.x - context.getOrigin().x;
      double dy = location.y - context.getOrigin().y;
      // Taking the min and max makes the span independent of which anchor is higher: anchors at y
      // 30 and 10 give a rectangle starting at y 10 that is 20 high.
      double minY = Math.min(SegmentSnapSupport.getStartAnchor(this.segmentSupport).yFor(dy), SegmentSnapSupport.getEndAnchor(this.segmentSupport).yFor(dy));
      double maxY = Math.max(SegmentSnapSupport.getStartAnchor(this.segmentSupport).yFor(dy), SegmentSnapSupport.getEndAnchor(this.segmentSupport).yFor(dy));
      // x comes from the start anchor alone, and the rectangle has zero width, so it is a vertical
      // line at that x.
      double x = SegmentSnapSupport.getStartAnchor(this.segmentSupport).xFor(dx);
      // The cast relies on fixedSnapLine being a SegmentSnapLine.
      return ((SegmentSnapLine)this.fixedSnapLine).createIndicator(new Rectangle2D.Double(x, minY, 0.0D, maxY - minY));
   }
}
