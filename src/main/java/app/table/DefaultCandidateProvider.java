/*
 * Builds endpoint candidates for a port's node: positions lists four side midpoints, then
 * candidates drops any of them that lies inside another node of the port's model, but only when
 * avoidObstacles is set. Source and target ends get the same list, built fresh on each call. A
 * subclass can replace positions to change where the candidates come from while keeping the
 * filter.
 */
package app.table;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Candidates at the middle of each side of the node's border: left and right first when only
 * horizontal is preferred, else top and bottom first.
 */
class DefaultCandidateProvider implements PortCandidateProvider {
   boolean avoidObstacles;
   boolean preferHorizontal;
   boolean preferVertical;

   void setAvoidObstacles(boolean avoidObstacles) {
      this.avoidObstacles = avoidObstacles;
   }

   void setPreferHorizontal(boolean preferHorizontal) {
      this.preferHorizontal = preferHorizontal;
   }

   void setPreferVertical(boolean preferVertical) {
      this.preferVertical = preferVertical;
   }

   public Iterator sourceCandidates(Port port, int endpointType) {
      return this.candidates(port).iterator();
   }

   public Iterator targetCandidates(Port port, int endpointType) {
      return this.candidates(port).iterator();
   }

   /**
    * With avoidObstacles, positions inside another node of the model are left out.
    */
   private List candidates(Port port) {
      List result = new ArrayList();
      for(Iterator it = this.positions(port.node).iterator(); it.hasNext();) {
         Point2D p = (Point2D) it.next();
         boolean free = true;
         // The loop condition tests avoidObstacles on every pass, so with it off no node is
         // examined and every position is kept.
         for(Iterator nodes = port.model.nodes.iterator(); this.avoidObstacles && nodes.hasNext();) {
            NodeItem other = (NodeItem) nodes.next();
            // outcode is 0 for a point inside the bounds or on their border, so one such node
            // clears free for good; the port's own node is skipped because its border midpoints
            // would always count as inside.
            free &= other == port.node || other.bounds.outcode(p) != 0;
         }
         if(free) {
            result.add(p);
         }
      }
      return result;
   }

   List positions(NodeItem node) {
      // For bounds (0, 0, 20, 10) the points are left (0, 5), right (20, 5), top (10, 0) and
      // bottom (10, 10).
      Rectangle2D b = node.bounds;
      Point2D left = new Point2D.Double(b.getMinX(), b.getCenterY());
      Point2D right = new Point2D.Double(b.getMaxX(), b.getCenterY());
      Point2D top = new Point2D.Double(b.getCenterX(), b.getMinY());
      Point2D bottom = new Point2D.Double(b.getCenterX(), b.getMaxY());
      // Only preferHorizontal without preferVertical gives the horizontal-first order; both set or
      // neither gives top, bottom, left, right.
      return this.preferHorizontal && !this.preferVertical?Arrays.asList(left, right, top, bottom):Arrays.asList(top, bottom, left, right);
   }
}
