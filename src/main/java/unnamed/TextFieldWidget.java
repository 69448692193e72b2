package unnamed;

/**
 * A text field with a label: the label shows the displayed text, and each edit of the field is
 * written to the edited value.
 */
public class TextFieldWidget extends TextField {
    private final LabelWidget labelWidget = LabelWidget.create();

    @SuppressWarnings("unchecked")
    public static TextFieldWidget create(Control value, Control display) {
        TextFieldWidget field = new TextFieldWidget();
        if (display instanceof Attribute) {
            field.textProperty().bind((Attribute<String>) display);
            field.labelWidget.getTextProperty().bind((Attribute<String>) display);
        }
        if (value instanceof Property) {
            Property<String> edited = (Property<String>) value;
            field.textProperty().addListener(event -> edited.set(field.getText()));
        }
        field.add(field.labelWidget);
        return field;
    }

    public LabelWidget getLabelWidget() {
        return labelWidget;
    }
}
