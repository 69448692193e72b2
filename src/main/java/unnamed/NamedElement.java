/*
 * Stores an element's name string and sends every change through the change context, which records
 * the change and then applies it back through applyValue.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.NameParameter;

/**
 * An element with a name. The name setting names its three writes: the field is stored directly,
 * setLabel sets the name as one edit, and setDescription changes it; a change is recorded, so it
 * can be undone, and told to the name listeners.
 */
public class NamedElement extends ChangeContext {
    /**
     * The feature key under which name changes are recorded and applied, and also the name of the
     * parameter that listeners receive.
     */
    private static final String NAME = "name";
    String name = "";
    private ListenerList nameListeners;

    public String getName() {
        return name;
    }

    public NameParameter getNameParameter() {
        return new NameParameter(this, NAME);
    }

    public void setLabel(String label) {
        // The recorder may be null. In that case the name is still set, but no edit is opened or
        // closed around it.
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.record(getNameParameter(), label);
        setDescription(label);
        if (recorder != null)
            recorder.end();
    }

    public void setDescription(String value) {
        // An equal value records and fires nothing. The value must not be null, because equals is
        // called on it.
        if (!value.equals(name)) {
            recordChange(NAME, this, name, value);
            applyValue(NAME, value);
        }
    }

    public void addNameListener(ChangeListener listener) {
        if (nameListeners == null)
            nameListeners = new ListenerList();
        nameListeners.addListener(listener);
    }

    public void removeNameListener(ChangeListener listener) {
        if (nameListeners != null)
            nameListeners.removeListener(listener);
    }

    /**
     * Other features pass to the base class. The name feature stores the string and then fires the
     * listeners with the new value before the old one.
     */
    @Override
    protected void applyValue(Object feature, Object value) {
        if (!NAME.equals(feature)) {
            super.applyValue(feature, value);
            return;
        }
        String old = name;
        name = (String) value;
        if (nameListeners != null)
            nameListeners.fireValueChanged(getNameParameter(), value, old);
    }
}
