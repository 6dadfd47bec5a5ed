/*
 * Wraps another provider and keeps only the candidates whose direction from the node's center
 * matches the chosen orientation, treating source and target ends alike. The kept candidates stay
 * in the delegate's order.
 */
package app.table;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the delegate's candidates that lie above or below the node's center (vertical) or beside
 * it (horizontal).
 */
final class FilteredCandidateProvider implements PortCandidateProvider {
   private final PortCandidateProvider delegate;
   private final boolean vertical;

   FilteredCandidateProvider(PortCandidateProvider delegate, boolean vertical) {
      this.delegate = delegate;
      this.vertical = vertical;
   }

   public Iterator sourceCandidates(Port port, int endpointType) {
      return this.filter(port, this.delegate.sourceCandidates(port, endpointType));
   }

   public Iterator targetCandidates(Port port, int endpointType) {
      return this.filter(port, this.delegate.targetCandidates(port, endpointType));
   }

   /**
    * Reads the delegate's iterator to the end, so the whole set is filtered before anything is
    * returned.
    */
   private Iterator filter(Port port, Iterator candidates) {
      List result = new ArrayList();
      while(candidates.hasNext()) {
         Point2D p = (Point2D) candidates.next();
         // A point farther from the center in y than in x counts as vertical, and a tie, the
         // center itself included, counts as horizontal. With the center at (10, 10), (10, 0) is
         // vertical and (20, 10) is horizontal.
         boolean vertical = Math.abs(p.getY() - port.node.bounds.getCenterY()) > Math.abs(p.getX() - port.node.bounds.getCenterX());
         if(vertical == this.vertical) {
            result.add(p);
         }
      }
      return result.iterator();
   }
}
