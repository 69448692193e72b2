/*
 * Binds by runtime type: a display that is an Attribute drives the label's text, and a value that
 * is a Property drives the field's text. Controls of other types are left unbound.
 */
package unnamed;

/**
 * A text field with a label: the label shows the displayed text; the field's text follows the edited
 * value, and each edit of the field is written to it.
 */
public class TextFieldWidget extends TextField {
    private final LabelWidget labelWidget = LabelWidget.create();

    @SuppressWarnings("unchecked")
    public static TextFieldWidget create(Control value, Control display) {
        TextFieldWidget field = new TextFieldWidget();
        if (display instanceof Attribute) {
            field.labelWidget.getTextProperty().bind((Attribute<String>) display);
        }
        if (value instanceof Property) {
            field.textProperty().bind((Property<String>) value);
        }
        // The label is added as a child of the field itself.
        field.add(field.labelWidget);
        return field;
    }

    public LabelWidget getLabelWidget() {
        return labelWidget;
    }
}
