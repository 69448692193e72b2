/*
 * Exposes a state's enabled flag as a Boolean attribute: reading the attribute returns the flag,
 * and attribute listeners are registered as enabled listeners, so any change of the flag reaches
 * them.
 */
package unnamed;

/**
 * Whether a clip's content is loaded (UNLOADED, LOADED); a clip handle's own state is also whether
 * its clip's contents are edited, which the detail editor's clip mode toggles are bound to.
 */
public class ClipState extends Binding2 implements Attribute<Boolean> {
    public static final ClipState UNLOADED = new ClipState();
    public static final ClipState LOADED = new ClipState();

    /** Whether the clip's contents are edited: the state's enabled flag. */
    public boolean isSelected() {
        return isEnabled();
    }

    @Override
    public Boolean get() {
        return isSelected();
    }

    /** The listener is told of each change of the selection. */
    @Override
    public void addListener(ChangeListener listener) {
        // Registered on the enabled flag, so it fires exactly when the result of isSelected can
        // change.
        addEnabledListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        removeEnabledListener(listener);
    }
}
