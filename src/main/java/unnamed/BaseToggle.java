/*
 * Holds an on/off flag that only subclasses set; setChecked never calls the empty updateDisplay,
 * so a subclass must do that itself.
 */
package unnamed;

/** A control that is on or off; a subclass shows its state when it changes. */
public abstract class BaseToggle {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    protected void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Shows the current state. */
    protected void updateDisplay() {
    }
}
