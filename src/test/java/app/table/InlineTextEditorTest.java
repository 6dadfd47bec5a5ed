/*
 * Sends key presses straight to InlineTextEditor's text area to check which keys commit, break a
 * line or cancel, in single-line and multi-line mode. Commit hands the text to the callback, which
 * overwrites label; cancel leaves label at "old" and hides the area.
 */
package app.table;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class InlineTextEditorTest {
   String label = "old";

   static void press(JTextArea area, int code, int modifiers) {
      // Calls the first key listener directly, so no focus or event queue is needed.
      area.getKeyListeners()[0].keyPressed(new KeyEvent(area, KEY_PRESSED, 0, modifiers, code, CHAR_UNDEFINED));
   }

   @Test
   void singleLineEnterCommitsShiftEnterBreaks() {
      InlineTextEditor e = new InlineTextEditor("a", true, t -> this.label = t);
      e.area.append("b");
      // Caret after "ab", so Shift+Enter adds the line break at the end and commit gives "ab\n".
      e.area.setCaretPosition(2);
      press(e.area, VK_ENTER, SHIFT_DOWN_MASK);
      assertEquals("old", this.label);
      assertTrue(e.area.isVisible());
      press(e.area, VK_ENTER, 0);
      assertEquals("ab\n", this.label);
      assertFalse(e.area.isVisible());
   }

   @Test
   void multiLineCtrlEnterCommits() {
      InlineTextEditor e = new InlineTextEditor("a", false, t -> this.label = t);
      // In multi-line mode plain Enter does not commit.
      press(e.area, VK_ENTER, 0);
      assertEquals("old", this.label);
      press(e.area, VK_ENTER, CTRL_DOWN_MASK);
      assertEquals("a", this.label);
   }

   @Test
   void escapeCancels() {
      for(boolean single : new boolean[]{true, false}) {
         InlineTextEditor e = new InlineTextEditor("new", single, t -> this.label = t);
         press(e.area, VK_ESCAPE, 0);
         assertEquals("old", this.label);
         assertFalse(e.area.isVisible());
      }
   }
}
