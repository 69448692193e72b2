package unnamed;

/** Joins a toggle button to a switch parameter: pressing the button switches the parameter. */
public final class ButtonBinding {
    private ButtonBinding() {
    }

    public static void attach(ToggleButton button, Parameter parameter) {
        button.selectedProperty().addListener(event -> {
            if (button.isSelected() != parameter.getValue() > 0.5) {
                parameter.setValue(button.isSelected() ? 1.0 : 0.0);
            }
        });
    }
}
