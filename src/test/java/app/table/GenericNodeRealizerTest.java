/*
 * Checks the named configuration store reached through ConfigurableNodeRealizer.FACTORY. Maps
 * keyed by realizer class are stored under names, looked up per class, and applied to an ac node,
 * whose configuration starts as DEFAULT.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class GenericNodeRealizerTest {
   @Test
   void appliesNamedConfigurations() {
      GenericNodeRealizer gnr = ConfigurableNodeRealizer.FACTORY;
      // One-element array so the lambda can count mover calls.
      int[] told = {0};
      NodeMover mover = r -> told[0]++;
      LabelRealizer label = new LabelRealizer() {};
      Map a = gnr.createConfigMap();
      a.put(NodeMover.class, mover);
      a.put(LabelRealizer.class, label);
      gnr.putConfig("a", a);
      gnr.putConfig("b", gnr.createConfigMap());
      Set names = gnr.getConfigNames();
      assertEquals(Set.of("a", "b"), names);

      ac node = new ac();
      assertEquals("DEFAULT", node.getConfiguration());
      node.setConfiguration("a");
      // Choosing the same name again does not call the mover a second time.
      node.setConfiguration("a");
      assertEquals(1, told[0]);
      assertEquals("a", node.getConfiguration());
      assertSame(label, gnr.getRealizerFor("a", LabelRealizer.class));
      assertSame(mover, gnr.getRealizerFor("a", NodeMover.class));
      assertNull(gnr.getRealizerFor("a", EdgeRealizer.class));
      assertNull(gnr.getRealizerFor("x", LabelRealizer.class));

      // An unknown name throws and leaves the node on "a".
      assertThrows(IllegalArgumentException.class, () -> node.setConfiguration("x"));
      gnr.removeConfig("b");
      // names is a live view: it loses "b" without being fetched again.
      assertEquals(Set.of("a"), names);
      assertEquals("a", node.getConfiguration());
   }
}
