/*
 * Holds the bounce options with two write paths. setOptions stores them and fires listeners
 * directly. assignOptions first reports the change to ChangeContext through the OPTIONS accessor
 * and then stores. OPTIONS and getOptionsRef give outside code a read and write handle on the
 * options.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StructRef;

/** The settings of a bounce: the options it is made with; listeners hear each change of them. */
public class BounceSettingsObject extends ChangeContext {
    /**
     * The write side casts to BounceOptionsData, so only that class can be written through it.
     */
    private static final ChangeContext.ValueAccess OPTIONS = ChangeContext.access(
            BounceSettingsObject::getOptions, (BounceSettingsObject object, Object value) -> object.setOptions((BounceOptionsData) value));

    BounceOptions options;
    private final ListenerList listeners = new ListenerList();

    public BounceOptions getOptions() {
        return options;
    }

    /** Sets the options without recording the change. */
    public void setOptions(BounceOptionsData newOptions) {
        BounceOptions old = options;
        options = newOptions;
        // Fires even when the new options are the same object as the old.
        listeners.fireValueChanged(this, newOptions, old);
    }

    /** Sets the options as an edit that can be undone. */
    public void assignOptions(BounceOptions newOptions) {
        // Runs before the store, so it sees the old options still in place.
        notifyChanging(OPTIONS, this, newOptions);
        setOptions((BounceOptionsData) newOptions);
    }

    public StructRef getOptionsRef() {
        return new StructRef(this, OPTIONS);
    }

    public void addOptionsListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeOptionsListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
