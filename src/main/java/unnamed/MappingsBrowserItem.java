/*
 * Item whose expanded flag is kept both as a field and in a BooleanValue that listeners watch.
 * Setting the flag through the value or through setExpandedInMappingsBrowser records an undo step,
 * while setDefaultExpandedInMappingsBrowser only stores it and notifies. The two paths meet in the
 * value's set override.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;

/** An item of the mappings browser, which shows or hides its mappings as it is expanded. */
public class MappingsBrowserItem extends ChangeContext {
    /**
     * Undo reads through the getter and restores through the setter that records nothing, so
     * undoing never records a new step.
     */
    private static final ValueAccess EXPANDED = access(MappingsBrowserItem::isExpandedInMappingsBrowser,
            MappingsBrowserItem::setDefaultExpandedInMappingsBrowser);

    boolean expandedInMappingsBrowser;

    /** The expanded state as a value: setting it sets the item's state. */
    private final BooleanValue expandedValue = new BooleanValue() {
        @Override
        public void set(boolean value) {
            // A value that differs from the field comes from outside, e.g. set(true) while the
            // field is false. It takes the recorded path, whose setDefault call assigns the field
            // and then calls set(true) again; that call now matches the field and falls through to
            // super.set. Assigning the field before that call is what stops the loop.
            if (value != expandedInMappingsBrowser) {
                setExpandedInMappingsBrowser(value);
            } else {
                super.set(value);
            }
        }
    };

    public boolean isExpandedInMappingsBrowser() {
        return expandedInMappingsBrowser;
    }

    /** Expands or collapses the item; the change is recorded so it can be undone. */
    public void setExpandedInMappingsBrowser(boolean expanded) {
        recordChange(EXPANDED, this, expandedInMappingsBrowser, expanded);
        setDefaultExpandedInMappingsBrowser(expanded);
    }

    /** Sets the state with no record; the listeners are told. */
    public void setDefaultExpandedInMappingsBrowser(boolean expanded) {
        expandedInMappingsBrowser = expanded;
        expandedValue.set(expanded);
    }

    public BooleanValue getExpandedInMappingsBrowserValue() {
        return expandedValue;
    }

    public void addExpandedInMappingsBrowserListener(ChangeListener listener) {
        expandedValue.addListener(listener);
    }

    public void removeExpandedInMappingsBrowserListener(ChangeListener listener) {
        expandedValue.removeListener(listener);
    }
}
