/*
 * Checks that each router from DefaultRouterFactory sets paths only on the edges it covers, and
 * that profiles in ProfiledRouter.registry swap in their own components. Paths run straight
 * between node centers. A profile needs both a PathCalculator and a BendHandler. Applying it twice
 * notifies its ProfileListener once, and unknown names throw.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RouterTest {
   /**
    * Each node is 10x10, so the centers are a (5, 5), b (105, 5) and c (5, 55).
    */
   final NodeItem a = new NodeItem(0, 0, 10, 10), b = new NodeItem(100, 0, 10, 10), c = new NodeItem(0, 50, 10, 10);
   final EdgeItem ab = new EdgeItem(a, b), ba = new EdgeItem(b, a), ca = new EdgeItem(c, a);
   final DefaultRouterFactory factory = new DefaultRouterFactory();

   static List line(double x1, double y1, double x2, double y2) {
      return List.of(new Point2D.Double(x1, y1), new Point2D.Double(x2, y2));
   }

   @Test
   void eachRouterRoutesItsEdges() {
      factory.createPairRouter(a, b).route();
      assertEquals(line(5, 5, 105, 5), ab.path);
      assertEquals(line(105, 5, 5, 5), ba.path);
      // The pair router for a and b routes both directions between them but not ca.
      assertNull(ca.path);
      factory.createRouter(c).route();
      assertEquals(line(5, 55, 5, 5), ca.path);

      // Cleared so the next assertions show which router set each path.
      ab.path = ca.path = null;
      factory.createFreeRouter(ab).route();
      assertEquals(line(5, 5, 105, 5), ab.path);
      DefaultRouter shared = (DefaultRouter) factory.getDefaultRouter();
      // The shared router routes ca only once it is in its edges list.
      shared.edges.add(ca);
      shared.route();
      assertEquals(line(5, 55, 5, 5), ca.path);
   }

   @Test
   void appliedProfileChangesPaths() {
      RouterProfileRegistry registry = ProfiledRouter.registry;
      int[] applied = {0};
      ProfileListener callback = r -> applied[0]++;
      // Returns the same line for every edge, so ca's path shows the profile took effect.
      PathCalculator down = e -> line(0, 0, 0, 9);
      Map components = registry.createDefaultComponents();
      components.put(PathCalculator.class, down);
      components.put(ProfileListener.class, callback);
      registry.registerProfile("down", components);
      // Live view, checked again after the failed registrations and the removal.
      Set names = registry.getProfileNames();
      assertSame(down, registry.getComponent("down", PathCalculator.class));
      assertNull(registry.getComponent("down", ij.class));
      assertNull(registry.getComponent("x", PathCalculator.class));

      Router router = factory.createRouter(c);
      registry.applyProfile((ProfiledRouter) router, "down");
      registry.applyProfile((ProfiledRouter) router, "down");
      assertEquals(1, applied[0]);
      assertEquals(line(0, 0, 0, 9), ca.path);
      assertThrows(IllegalArgumentException.class, () -> registry.applyProfile((ProfiledRouter) router, "x"));

      // Leaving out either required component makes registerProfile throw, and "bad" never joins
      // the names.
      for (Class required : new Class[] {PathCalculator.class, BendHandler.class}) {
         Map partial = registry.createDefaultComponents();
         partial.remove(required);
         assertThrows(IllegalArgumentException.class, () -> registry.registerProfile("bad", partial));
      }
      assertFalse(names.contains("bad"));
      registry.removeProfile("down");
      assertFalse(names.contains("down"));
   }
}
