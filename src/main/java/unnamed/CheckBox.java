package unnamed;

/** A check box: pressing it toggles its checked state. */
public class CheckBox extends ToggleButton {
    public static CheckBox create() {
        return new CheckBox();
    }

    public static CheckBox create(String label) {
        CheckBox box = new CheckBox();
        box.setText(label);
        return box;
    }
}
