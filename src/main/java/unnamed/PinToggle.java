/*
 * A toggle button with the pin icon; its state and inset map directly onto the button's selected
 * property and margin.
 */
package unnamed;

/** The pin button of a track's automation lanes: while it is on, the lanes stay shown. */
public class PinToggle extends ToggleButton {

    public static PinToggle create() {
        PinToggle toggle = new PinToggle();
        toggle.setIcon("icons/pin.svg");
        return toggle;
    }

    /** Whether the pin is on. */
    public Property<Boolean> getState() {
        // This is the button's own selected property, so setting it flips the button and clicking
        // the button changes it.
        return selectedProperty();
    }

    /** The space, in pixels, between the button's edge and its icon. */
    public void setInset(float inset) {
        // The inset is passed straight to the button's margin.
        setMargin(inset);
    }
}
