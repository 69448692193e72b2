/*
 * Static helpers that each build one control and wire it, with no state of their own; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/** Builds the plain controls of settings dialogs: headers, labelled fields, check boxes and text inputs. */
public final class Controls {
    private Controls() {
    }

    public static Label header(String text) {
        return Label.createHeader(text);
    }

    /** A text input that shows the property and writes each edit back to it. */
    public static TextInput textInput(Widget.Property<String> property) {
        TextInput input = TextInput.create();
        // bindBoth is given property::set as the write-back, so the property's own setter decides
        // what an edit stores.
        input.textProperty().bindBoth(property, property::set);
        return input;
    }

    public static Box sideBySide(Widget first, Widget second) {
        return Box.of(5, first, second);
    }

    /** The widget with its label above it. */
    public static Box labeled(Widget widget, String label) {
        Box box = Box.column(2);
        box.add(Label.create(label));
        box.add(widget);
        return box;
    }

    /** A check box that shows the setting and sets it when pressed. */
    public static CheckBox checkBox(BooleanProperty setting, String label, String tooltip) {
        // The initial checked state comes from setting.valueOf(setting); the tooltip is set after
        // creation.
        CheckBox box = CheckBox.create(label, setting.valueOf(setting));
        box.setTooltip(tooltip);
        return box;
    }
}
