/*
 * Keeps the current sequence data and notifies its listeners with the new and old values on every
 * set, even when the same object is set again. changeData goes through setData, so edits notify
 * exactly as sets do.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An object that holds sequence data: its listeners hear of each change of the data.
 */
public class SequenceState extends ChangeContext {
    /**
     * Package-visible; assigning it directly skips the listeners, unlike setData.
     */
    SequenceData data;
    private final ListenerList listeners = new ListenerList();

    public SequenceData getData() {
        return data;
    }

    public void setData(SequenceData data) {
        SequenceData old = this.data;
        this.data = data;
        // The field is updated before firing, so a listener that calls getData already sees the
        // new data.
        listeners.fireValueChanged(this, data, old);
    }

    /** Replaces the data, as an edit of the sequence does. */
    public void changeData(SequenceData data) {
        setData(data);
    }

    /** The reference through which the sequence data is read and observed. */
    public ObjectRef getSequenceNode() {
        // A new reference is made on each call, naming this object's data field.
        return new ObjectRef(this, "data");
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
