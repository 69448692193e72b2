/*
 * Holds one boolean flag and tells its registered listeners when the flag really changes. The
 * static VALUE accessor pairs the getter with updateCanDoAlternateDelete, so each model that
 * canDoAlternateDeleteModel builds reads and writes this object through those two methods.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;

/**
 * An object on which an alternate delete can be offered or not.
 * Its value is updated here (stored, listeners told); its property's setValue records the edit first.
 */
public class AlternateDeleteOwner extends DocumentObject {
    private static final ValueAccess VALUE = access(AlternateDeleteOwner::getCanDoAlternateDelete, AlternateDeleteOwner::updateCanDoAlternateDelete);

    /**
     * Package-private, so a direct write from inside the package bypasses the listeners.
     */
    boolean canDoAlternateDelete;
    private final ListenerList listeners = new ListenerList();

    public boolean getCanDoAlternateDelete() {
        return canDoAlternateDelete;
    }

    public void updateCanDoAlternateDelete(boolean value) {
        boolean old = canDoAlternateDelete;
        canDoAlternateDelete = value;
        // Listeners hear only real changes; storing the same value again fires nothing.
        if (old != value) {
            // A new model object is built for each event, so listeners get a fresh instance every
            // time.
            listeners.fireValueChanged(canDoAlternateDeleteModel(), value, old);
        }
    }

    public BooleanValueModel canDoAlternateDeleteModel() {
        return new BooleanValueModel(this, VALUE);
    }

    public void addCanDoAlternateDeleteListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeCanDoAlternateDeleteListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
