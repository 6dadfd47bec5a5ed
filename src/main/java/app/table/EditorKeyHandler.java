/*
 * Maps Enter and Escape in an inline JTextArea editor to InlineTextEditor.finishEditing, passing
 * true for the Enter cases and false for Escape.
 */
package app.table;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

class EditorKeyHandler extends KeyAdapter {
   private final boolean singleLineMode;
   private final JTextArea editor;
   private final InlineTextEditor inlineEditor;

   EditorKeyHandler(InlineTextEditor inlineEditor, boolean singleLineMode, JTextArea editor) {
      this.inlineEditor = inlineEditor;
      this.singleLineMode = singleLineMode;
      this.editor = editor;
   }

   public void keyPressed(KeyEvent event) {
      boolean altMode = EdgeItem.altMode;
      if(event.getKeyCode() == KeyEvent.VK_ENTER) {
         // In single-line mode, Ctrl or Shift with Enter inserts a line break at the caret, and
         // plain Enter ends editing.
         if(this.singleLineMode) {
            if(event.isControlDown() || event.isShiftDown()) {
               this.editor.insert("\n", this.editor.getCaretPosition());
               if(!altMode) {
                  return;
               }
            }

            this.inlineEditor.finishEditing(true);
            if(!altMode) {
               return;
            }
         }

         // Multi-line mode reverses this: plain Enter is left to the text area, and only Ctrl or
         // Shift with Enter ends editing.
         if(!event.isControlDown() && !event.isShiftDown()) {
            return;
         }

         this.inlineEditor.finishEditing(true);
         if(!altMode) {
            return;
         }
      }

      // Escape ends editing with false in either mode.
      if(event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         this.inlineEditor.finishEditing(false);
      }
   }
}
