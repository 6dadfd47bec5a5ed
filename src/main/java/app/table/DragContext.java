package app.table;

import b.geom.Point;

/**
 * A drag that started at its origin.
 */
class DragContext {
   private final Point origin;

   DragContext(Point origin) {
      this.origin = origin;
   }

   Point getOrigin() {
      return this.origin;
   }
}
