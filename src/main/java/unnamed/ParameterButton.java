/*
 * Builds a toggle for a parameter: create sets the text and tooltip, then hands the button and the
 * parameter to ButtonBinding.bind.
 */
package unnamed;

/** A toggle of a switch parameter: it is on while the parameter is, and switches it when pressed. */
public class ParameterButton extends ToggleButton {

    public static ParameterButton create(String text, String tooltip, Parameter parameter) {
        ParameterButton button = new ParameterButton();
        button.setText(text);
        button.setTooltip(tooltip);
        ButtonBinding.bind(button, parameter);
        return button;
    }
}
