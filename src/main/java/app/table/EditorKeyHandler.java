package app.table;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

class EditorKeyHandler extends KeyAdapter {
   private final boolean singleLineMode;
   private final JTextArea editor;
   private final InlineTextEditor outer;

   EditorKeyHandler(InlineTextEditor outer, boolean singleLineMode, JTextArea editor) {
      this.outer = outer;
      this.singleLineMode = singleLineMode;
      this.editor = editor;
   }

   /**
    * In single-line mode, Enter ends editing with true and Ctrl or Shift+Enter inserts a newline.
    * In multi-line mode, plain Enter is left to the text area and Ctrl or Shift+Enter ends
    * editing. Escape ends editing with false.
    */
   public void keyPressed(KeyEvent event) {
      boolean altMode = EdgeItem.altMode;
      // 10 is Enter, 27 is Escape.
      if(event.getKeyCode() == 10) {
         if(this.singleLineMode) {
            if(event.isControlDown() || event.isShiftDown()) {
               this.editor.insert("\n", this.editor.getCaretPosition());
               if(!altMode) {
                  return;
               }
            }

            this.outer.finishEditing(true);
            if(!altMode) {
               return;
            }
         }

         if(!event.isControlDown() && !event.isShiftDown()) {
            return;
         }

         this.outer.finishEditing(true);
         if(!altMode) {
            return;
         }
      }

      if(event.getKeyCode() == 27) {
         this.outer.finishEditing(false);
      }
   }
}
