/*
 * A snap constraint that pins one coordinate of a dragged point to a fixed value.
 */
package app.table;

import java.awt.geom.Point2D;

import b.geom.Point;

class FixedCoordinateConstraint extends SnapConstraint {
   private final boolean horizontal;
   private final double fixedValue;

   public FixedCoordinateConstraint(double weight, SnapIndicator indicator, boolean horizontal, double fixedValue, Object source) {
      super(weight, indicator, source);
      this.horizontal = horizontal;
      this.fixedValue = fixedValue;
   }

   /**
    * Horizontal pins x and sets bit 1, otherwise y and bit 2; with fixedValue 40 and horizontal
    * set, (12, 7) becomes (40, 7) and flags 0 becomes 1.
    */
   public byte constrainPoint(Point location, Point2D.Double point, byte flags) {
      if(this.horizontal) {
         point.x = this.fixedValue;
         return (byte)(flags | 1);
      } else {
         point.y = this.fixedValue;
         return (byte)(flags | 2);
      }
   }

   public boolean isCompatible(Point location, Point other, byte flags) {
      // Uses exact double comparison, so a coordinate that is off by rounding counts as
      // incompatible.
      return this.horizontal?other.x == this.fixedValue:other.y == this.fixedValue;
   }
}
