/*
 * Keeps a read-only flag behind a static value access that ties its reader, isReadOnlyFlag, to its
 * update method, updateReadOnly.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

/**
 * The model of a text editor: whether its text is read-only. A set is recorded so it can be
 * undone; an update (also the undo's) only stores the flag. Listeners hear of both.
 */
public class TextEditor extends BaseNode {
    private static final ValueAccess READ_ONLY =
            ChangeContext.access(TextEditor::isReadOnlyFlag, TextEditor::updateReadOnly);

    public boolean readOnly;
    private final ListenerList readOnlyListeners = new ListenerList();

    public boolean isReadOnlyFlag() {
        return readOnly;
    }

    public void setReadOnlyFlag(boolean on) {
        if (on != readOnly) {
            // Records old then new before applying, and only when the flag differs, so repeating a
            // value adds no record and fires nothing.
            recordChange(READ_ONLY, this, readOnly, on);
            updateReadOnly(on);
        }
    }

    public void updateReadOnly(boolean on) {
        boolean old = readOnly;
        readOnly = on;
        // Fires even when the value is unchanged, since this path has no equality check of its
        // own.
        readOnlyListeners.fireValueChanged(readOnlyControl(), on, old);
    }

    public BoolParamRef readOnlyControl() {
        // Makes a new reference object on every call, tied to this editor and the access.
        return new BoolParamRef(this, READ_ONLY);
    }

    public void addReadOnlyListener(ChangeListener listener) {
        readOnlyListeners.addListener(listener);
    }

    public void removeReadOnlyListener(ChangeListener listener) {
        readOnlyListeners.removeListener(listener);
    }
}
