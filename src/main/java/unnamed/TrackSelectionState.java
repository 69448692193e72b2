/*
 * Wraps one BooleanValue that starts false. Reads go to the value, and listeners are added to it
 * and removed from it directly.
 */
package unnamed;

/** Whether a track is selected, as a value that follows the selection. */
public class TrackSelectionState {
    private final BooleanValue selected = new BooleanValue(false);

    public BooleanValue selectedValue() {
        return selected;
    }

    /**
     * Returns the same object as selectedValue, so listeners added through either name see the
     * same changes.
     */
    public BooleanValue selectedProperty() {
        return selected;
    }

    public boolean isSelected() {
        return selected.getValue();
    }

    public void addListener(ChangeListener listener) {
        selected.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        selected.removeListener(listener);
    }
}
