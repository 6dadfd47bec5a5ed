/*
 * Places candidates at the model's stored offsets from the node's center, in the model's list
 * order, instead of at the four side midpoints. The base class still applies its obstacle filter
 * to them.
 */
package app.table;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The model's own candidates, placed around the node's center. Only avoidObstacles applies.
 */
final class CustomCandidateProvider extends DefaultCandidateProvider {
   private final ConnectorModel model;

   CustomCandidateProvider(ConnectorModel model, AccessTag access) {
      this.model = model;
   }

   List positions(NodeItem node) {
      List result = new ArrayList();
      for(Iterator it = this.model.candidates.iterator(); it.hasNext();) {
         Point2D offset = (Point2D) it.next();
         // An offset of (0, -10) on a node centered at (50, 50) gives the point (50, 40).
         result.add(new Point2D.Double(node.bounds.getCenterX() + offset.getX(), node.bounds.getCenterY() + offset.getY()));
      }
      return result;
   }
}
