/*
 * Name label with a hidden text field that takes its key presses. Focus copies the shown text into
 * the field and selects all of it. Each change of the field's text made while typing goes to
 * setText. setText writes it into the NameParameter's field, with the parameter's owner as change
 * context, or sets the plain label text for any other name. When the name is a NameParameter, the
 * field's text is also bound to it.
 */
package unnamed;

/** A name label of a header, the one the user edits to rename: it shows the name, or the fallback while the name is empty. */
public class EditableLabel extends NameLabel {
    /** Types the keys the focused label takes, as a focused text field does, following the name; each typed edit renames. */
    private final TextField field = TextField.create();

    public EditableLabel() {
        field.textProperty().addListener(event -> {
            // Only typed changes rename; changes from the binding or from onFocusChanged setting
            // the text are ignored.
            if (field.isTyping()) {
                setText(field.getText());
            }
        });
    }

    public static EditableLabel create(Object name, Object fallback) {
        EditableLabel label = new EditableLabel();
        // Name and fallback are set after construction, so the field is bound only by create.
        label.name = name;
        label.fallback = fallback;
        if (name instanceof com.drarovan.ramona.core.NameParameter) {
            label.field.textProperty().bind(((com.drarovan.ramona.core.NameParameter) name).asTextSource());
        }
        return label;
    }

    /** The share of the free length of its row that the label takes. */
    public void setFlexWeight(float weight) {
        setStretch(weight);
    }

    /** Renames: the text the user typed becomes the name, as a change that can be undone. */
    @Override
    public void setText(String text) {
        if (name instanceof com.drarovan.ramona.core.NameParameter) {
            com.drarovan.ramona.core.NameParameter parameter = (com.drarovan.ramona.core.NameParameter) name;
            ((unnamed.Property) parameter.getField()).setValue((com.drarovan.ramona.core.ChangeContext) parameter.getOwner(), text);
        } else {
            super.setText(text);
        }
    }

    /** Focused, the label edits the name shown, all of it selected, so that what is typed replaces it. */
    @Override
    protected void onFocusChanged(boolean focused) {
        super.onFocusChanged(focused);
        // The field is refilled on every focus change, gained or lost.
        field.setText(getText());
        field.selectAll();
    }

    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        // Every key goes to the field, whose typed text then reaches setText through the listener.
        field.keyPressed(key, modifiers);
    }

    /** Shows the name as it is now. */
    public void refresh() {
        // Only repaints; the name is read again when the label draws.
        repaint();
    }
}
