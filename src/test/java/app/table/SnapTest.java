/*
 * Checks point snapping four ways: a SnapSupport grid constraint, a constraint that pins one
 * coordinate, SnapSupport.constrain combining constraints by weight, and the indicator a segment
 * snap line reports.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import b.geom.Point;
import org.junit.jupiter.api.Test;

class SnapTest {
   @Test
   void gridSnapReportsMovedCoordinates() {
      PointSnapConstraint c = new SnapSupport(10).createConstraint(1);
      Point2D.Double p = new Point2D.Double(20, 33);
      // Grid 10 moves y from 33 to 30; x is already on the grid.
      assertEquals(6, c.constrainPoint(null, p, (byte)4));
      assertEquals(new Point2D.Double(20, 30), p);
      assertFalse(c.isCompatible(null, new Point(20, 30), (byte)0));
   }

   @Test
   void fixedXPinsOnlyX() {
      FixedCoordinateConstraint c = new FixedCoordinateConstraint(1, null, true, 5, null);
      Point2D.Double p = new Point2D.Double(7, 8);
      // Only x is pinned, to 5; y stays 8.
      assertEquals(1, c.constrainPoint(null, p, (byte)0));
      assertEquals(new Point2D.Double(5, 8), p);
      assertTrue(c.isCompatible(null, new Point(5, 0), (byte)0));
   }

   @Test
   void heaviestConstraintHasTheLastWord() {
      FixedCoordinateConstraint fixed = new FixedCoordinateConstraint(2, null, true, 5, null);
      Point2D.Double p = new Point2D.Double(7, 33);
      // The fixed constraint (weight 2) sets x to 5 and the grid (weight 1) sets y to 30, so both
      // coordinates move.
      assertEquals(3, SnapSupport.constrain(List.of(fixed, new SnapSupport(10).createConstraint(1)), null, p));
      assertEquals(new Point2D.Double(5, 30), p);
   }

   @Test
   void segmentIndicatorSpansAnchors() {
      SegmentSnapSupport s = new SegmentSnapSupport(new Point(20, 40), new Point(20, 10));
      SnapLineSegmentConstraint c = s.createConstraint(1, true, 20, new SegmentSnapLine());
      SnapIndicator i = c.snapToLine(new DragContext(new Point(0, 0)), new Point(5, 0));
      // A zero-width vertical line at x 25, the anchors' x of 20 shifted by the drag of 5,
      // spanning y 10 to 40 between the two anchors.
      assertEquals(new Rectangle2D.Double(25, 10, 0, 30), i.bounds);
   }
}
