/*
 * Creates check boxes with or without a label. The value form binds the box's selected state both
 * ways, so the box shows the value and pressing it calls the value's set.
 */
package unnamed;

/** A check box: pressing it toggles its checked state. */
public class CheckBox extends ToggleButton {
    public static CheckBox create() {
        return new CheckBox();
    }

    /** A check box that shows the value and sets it when pressed. */
    public static CheckBox create(String label, com.drarovan.ramona.core.BooleanValue value) {
        CheckBox box = create(label);
        // The binding makes the box take the value's current state at once, not only after the
        // first press.
        box.selectedProperty().bindBoth(value, value::set);
        return box;
    }

    public static CheckBox create(String label) {
        CheckBox box = new CheckBox();
        box.setText(label);
        return box;
    }
}
