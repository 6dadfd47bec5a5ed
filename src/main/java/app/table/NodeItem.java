package app.table;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the diagram: its bounds and the edges at it.
 */
class NodeItem {
   final Rectangle2D bounds;
   final List edges = new ArrayList();

   NodeItem(double x, double y, double width, double height) {
      this.bounds = new Rectangle2D.Double(x, y, width, height);
   }
}
