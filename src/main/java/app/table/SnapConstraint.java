package app.table;

import java.awt.geom.Point2D;

import b.geom.Point;

/**
 * Moves a dragged point; its weight ranks it against other constraints, and it holds the
 * indicator for its snap.
 */
abstract class SnapConstraint {
   final double weight;
   final SnapIndicator indicator;
   final Object source;

   SnapConstraint(double weight, SnapIndicator indicator, Object source) {
      this.weight = weight;
      this.indicator = indicator;
      this.source = source;
   }

   SnapConstraint(double weight) {
      this(weight, null, null);
   }

   public abstract byte constrainPoint(Point location, Point2D.Double point, byte flags);

   public abstract boolean isCompatible(Point location, Point other, byte flags);
}
