/*
 * Links a toggle button and a parameter. attach makes a change in the button's selection write 1.0
 * or 0.0 to the parameter. bind also copies the parameter's state to the button at once and again
 * on every value change, so the link runs both ways.
 */
package unnamed;

/** Joins a toggle button to a switch parameter: pressing the button switches the parameter. */
public final class ButtonBinding {
    private ButtonBinding() {
    }

    /** Whether the switch is on: its normalized value, the one setValue takes, is at least one half. */
    static boolean isOn(Parameter parameter) {
        return parameter.getNormalizedValue() >= 0.5;
    }

    /** As attach, and the button shows the switch: it is selected while the switch is on. */
    public static void bind(ToggleButton button, Parameter parameter) {
        button.setSelected(isOn(parameter));
        parameter.addValueListener(event -> button.setSelected(isOn(parameter)));
        attach(button, parameter);
    }

    public static void attach(ToggleButton button, Parameter parameter) {
        button.selectedProperty().addListener(event -> {
            // Writes only when the button and the switch disagree. A selection that bind copied
            // from the parameter therefore does not write back and start a loop.
            if (button.isSelected() != isOn(parameter)) {
                parameter.setValue(button.isSelected() ? 1.0 : 0.0);
            }
        });
    }
}
