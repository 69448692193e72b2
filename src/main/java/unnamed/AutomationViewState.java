/*
 * Holds one switch per track view, show all lanes, which starts off and is handed out as a
 * BooleanSetting. The Switch keeps a value, an enabled flag and a listener list, and reports each
 * change to its listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** How a track shows its automation: whether all its automation lanes are shown. */
public class AutomationViewState extends ChangeContext {
    /**
     * The view state itself is this switch's target context.
     */
    private final Switch showAllLanes = new Switch(this, false);

    public BooleanSetting showAllLanes() {
        return showAllLanes;
    }

    /** A switch of an object (or of none, for a preference); its listeners hear each change. */
    public static final class Switch implements BooleanSetting {
        private final ListenerList listeners = new ListenerList();
        private final ChangeContext target;
        private boolean value;
        private boolean enabled = true;

        public Switch(ChangeContext target, boolean value) {
            this.target = target;
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean newValue) {
            // Setting the same value fires nothing. On a change, listeners receive the new value,
            // with its opposite as the old value.
            if (newValue != value) {
                value = newValue;
                listeners.fireValueChanged(this, newValue, !newValue);
            }
        }

        public void addValueListener(ChangeListener listener) {
            listeners.addListener(listener);
        }

        public void removeValueListener(ChangeListener listener) {
            listeners.removeListener(listener);
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Enabled is only stored; setValue does not check it.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public ChangeContext getTargetContext() {
            return target;
        }
    }
}
