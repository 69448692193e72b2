package unnamed;

import com.drarovan.ramona.core.BooleanPropertyDescriptor;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyObject;

/**
 * The velocity lane of the detail editor: the sequence element that shows the velocities of the
 * notes. It keeps its show_note_off_velocity setting in its own field (value); a change of it is
 * recorded, so it can be undone, and told to the listeners.
 */
public class NoteVelocitySequenceElement extends InteractiveWidget implements PropertyObject {
    /** The field as the undo history reads and applies it. */
    private static final ChangeContext.ValueAccess VALUE =
            ChangeContext.access(NoteVelocitySequenceElement::isValue, NoteVelocitySequenceElement::applyValue);

    boolean value;
    private final ListenerList listeners = new ListenerList();

    /** Whether the note-off (release) velocities are shown beside the velocities. */
    public boolean isValue() {
        return value;
    }

    /** Sets the value, recorded so it can be undone; an equal value changes nothing. */
    public void setValue(boolean value) {
        if (value != this.value) {
            recordChange(VALUE, this, this.value, value);
            applyValue(value);
        }
    }

    /** Stores the value and tells the listeners when it changed. */
    public void applyValue(boolean value) {
        boolean old = this.value;
        this.value = value;
        if (old != value) {
            listeners.fireValueChanged(this, value, old);
        }
    }

    public BooleanPropertyDescriptor getDescriptor() {
        return new BooleanPropertyDescriptor("show_note_off_velocity", value);
    }

    public void addListener(BooleanChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(BooleanChangeListener listener) {
        listeners.removeListener(listener);
    }
}
