package unnamed;

/** A toggle of a switch parameter: it is on while the parameter is, and switches it when pressed. */
public class ParameterButton extends ToggleButton {

    public static ParameterButton create(String text, String tooltip, Parameter parameter) {
        ParameterButton button = new ParameterButton();
        button.setText(text);
        button.setTooltip(tooltip);
        button.setSelected(parameter.getValue() > 0.5);
        parameter.addValueListener(event -> button.setSelected(parameter.getValue() > 0.5));
        ButtonBinding.attach(button, parameter);
        return button;
    }
}
