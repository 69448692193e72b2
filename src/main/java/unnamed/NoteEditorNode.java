/*
 * Keeps one undoable boolean and mirrors it into a property value that widgets and listeners use.
 * setEditingMicroPitch records the old and new state and then assigns. assignEditingMicroPitch,
 * which EDITING_MICRO_PITCH also uses to replay changes, writes the field and then the mirror.
 * Setting the mirror from outside routes a real change back through the recorded setter, so
 * toggling it from a widget can also be undone.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanPropertyValue;
import com.drarovan.ramona.core.ChangeContext;

/** The node of the note editor: whether it edits the notes' micro pitch. */
public class NoteEditorNode extends ChangeContext {
    /**
     * Pairs the getter with the unrecorded assign, so replaying a change does not record it a
     * second time.
     */
    private static final ValueAccess EDITING_MICRO_PITCH = access(NoteEditorNode::isEditingMicroPitch,
            NoteEditorNode::assignEditingMicroPitch);

    boolean editingMicroPitch;

    /** The state as a value: setting it sets the node's state. */
    private final BooleanPropertyValue editingMicroPitchValue = new BooleanPropertyValue(false) {
        @Override
        public void set(boolean value) {
            // A different value goes through setEditingMicroPitch, which ends by calling this set
            // again with a now-equal value; that call lands in the else branch, which stops the
            // recursion.
            if (value != editingMicroPitch) {
                setEditingMicroPitch(value);
            } else {
                super.set(value);
            }
        }
    };

    public boolean isEditingMicroPitch() {
        return editingMicroPitch;
    }

    /** Turns micro pitch editing on or off; the change is recorded so it can be undone. */
    public void setEditingMicroPitch(boolean editing) {
        recordChange(EDITING_MICRO_PITCH, this, editingMicroPitch, editing);
        assignEditingMicroPitch(editing);
    }

    /** Sets the state with no record; the listeners are told. */
    public void assignEditingMicroPitch(boolean editing) {
        // The field must change first so the mirror's equality check sees the new state.
        editingMicroPitch = editing;
        editingMicroPitchValue.set(editing);
    }

    public BooleanPropertyValue editingMicroPitchValue() {
        return editingMicroPitchValue;
    }

    public void addEditingMicroPitchListener(ValueListener listener) {
        editingMicroPitchValue.addListener(listener);
    }

    public void removeEditingMicroPitchListener(ValueListener listener) {
        editingMicroPitchValue.removeListener(listener);
    }
}
