/*
 * A toggle button whose selected state can be tied both ways to a boolean value.
 */
package unnamed;

/** A radio button: selected, it stands for the choice its value holds. */
public class RadioButton extends ToggleButton {

    /**
     * Sets only the label; selection stays unbound until bindSelected is called.
     */
    public static RadioButton create(String label) {
        RadioButton button = new RadioButton();
        button.setText(label);
        return button;
    }

    /** Shows the value as the selected state and sets it when the button is pressed. */
    public void bindSelected(com.drarovan.ramona.core.BooleanValue value) {
        selectedProperty().bindBoth(value, value::set);
    }
}
