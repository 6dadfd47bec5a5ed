package app.table;

import java.util.function.Consumer;

import javax.swing.JTextArea;

/**
 * Edits a label's text in a text area; the text is handed to the label only on commit.
 */
class InlineTextEditor {
   final JTextArea area = new JTextArea();
   private final Consumer<String> label;

   InlineTextEditor(String text, boolean singleLineMode, Consumer<String> label) {
      this.label = label;
      this.area.setText(text);
      this.area.addKeyListener(new EditorKeyHandler(this, singleLineMode, this.area));
   }

   /**
    * Ends editing, handing the text to the label when commit is set.
    */
   void finishEditing(boolean commit) {
      this.area.setVisible(false);
      if(commit) {
         this.label.accept(this.area.getText());
      }
   }
}
