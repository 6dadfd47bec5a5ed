/*
 * Checks how ConnectorSettings flags choose and order the candidate points of a port on the 10x10
 * node n, which has a second node touching its right side. The assertions show four effects.
 * preferVertical moves top and bottom ahead of left and right. avoidObstacles drops the point on
 * the shared side. active keeps only the preferred orientation. Custom mode takes its points from
 * model.candidates and still honours the other flags.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.jupiter.api.Test;

class ConnectorSettingsTest {
   final ConnectorModel model = new ConnectorModel();
   final ConnectorSettings s = model.settings;
   final NodeItem n = new NodeItem(0, 0, 10, 10);
   final Port port = new Port(model, n);
   /**
    * Midpoints of n's left, right, top and bottom sides.
    */
   static final Point2D L = p(0, 5), R = p(10, 5), T = p(5, 0), B = p(5, 10);

   ConnectorSettingsTest() {
      model.nodes.add(n);
      // This node starts at x 10, where R lies, so avoidObstacles removes R.
      model.nodes.add(new NodeItem(10, 0, 10, 10));
   }

   static Point2D p(double x, double y) {
      return new Point2D.Double(x, y);
   }

   /**
    * Drains the iterator so candidate order can be compared with equals.
    */
   static List list(Iterator it) {
      List result = new ArrayList();
      it.forEachRemaining(result::add);
      return result;
   }

   @Test
   void candidatesFollowTheFlags() {
      assertEquals(List.of(L, R, T, B), list(s.sourceCandidates(port, 0)));
      s.setPreferVertical(true);
      assertEquals(List.of(T, B, L, R), list(s.targetCandidates(port, 0)));
      s.setAvoidObstacles(true);
      assertEquals(List.of(T, B, L), list(s.sourceCandidates(port, 0)));
      s.setActive(true);
      assertEquals(List.of(T, B), list(s.targetCandidates(port, 0)));
      s.setPreferVertical(false);
      assertEquals(List.of(L), list(s.sourceCandidates(port, 0)));
   }

   @Test
   void customModeKeepsFlagsForTheDefaultProvider() {
      // Custom points are offsets from n's center (5, 5): (0, -5) gives T and (5, 0) gives R.
      model.candidates.add(p(0, -5));
      model.candidates.add(p(5, 0));
      s.setCustom(true);
      assertEquals(List.of(T, R), list(s.sourceCandidates(port, 0)));
      s.setAvoidObstacles(true);
      s.setPreferVertical(true);
      assertEquals(List.of(T), list(s.sourceCandidates(port, 0)));
      s.setCustom(false);
      // Flags set while custom mode was on still apply once the default provider is back.
      assertEquals(List.of(T, B, L), list(s.sourceCandidates(port, 0)));
      s.setCustom(true);
      assertEquals(List.of(T), list(s.targetCandidates(port, 0)));
   }
}
