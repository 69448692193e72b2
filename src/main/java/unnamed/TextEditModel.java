/*
 * Bridges a text property to listeners: get reads the property and treats null as empty text.
 * follow compares that text with the last one shown and fires only on a real change, recording the
 * new text as shown.
 */
package unnamed;

import com.drarovan.ramona.core.TextProperty;

/**
 * The text of one document field as an editor shows and edits it.
 */
public class TextEditModel extends ListenedAttribute<String> {
    private final TextProperty property;
    private String shown;
    /** Kept here, as the undo listeners are held weakly: an edit made elsewhere, undone or redone shows in the editor. */
    private final Runnable follow = () -> {
        String old = shown;
        if (!get().equals(old)) {
            shown = get();
            listeners.fireValueChanged(this, shown, old);
        }
    };

    public TextEditModel(TextProperty property) {
        this.property = property;
        shown = get();
        com.drarovan.ramona.core.ChangeContext.addUndoListener(follow);
    }

    @Override
    public String get() {
        Object text = property.getValue();
        return text == null ? "" : text.toString();
    }

    /** Writes the text to the field and tells the listeners. */
    public void set(String text) {
        // Compares with the property's current text, so writing equal text neither sets the
        // property nor fires.
        String old = get();
        if (!old.equals(text)) {
            property.setValue(text);
            // Refreshes the shown text and fires for this edit at once.
            follow.run();
        }
    }
}
