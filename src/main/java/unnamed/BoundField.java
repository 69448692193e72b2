/*
 * Builds a labelled row for a property: a check box when the property currently holds a Boolean, a
 * text field otherwise, bound both ways.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A labelled field that edits a value: a check box for a boolean value, else a text field. The
 * field follows the value and writes each edit back to it.
 */
public class BoundField extends Box {
    private final Widget editor;

    protected BoundField(String label, Widget editor) {
        super(Orientation.HORIZONTAL, 3);
        this.editor = editor;
        // An empty label adds no label widget, leaving just the editor.
        if (!label.isEmpty()) {
            add(Label.create(label));
        }
        add(editor);
    }

    @SuppressWarnings("unchecked")
    public static BoundField create(String label, Property<?> value) {
        // The choice rests on the current value: a null value or any non-Boolean goes to the text
        // field branch, where the unchecked cast takes it as a String property.
        if (value.get() instanceof Boolean) {
            Property<Boolean> flag = (Property<Boolean>) value;
            CheckBox box = CheckBox.create();
            box.selectedProperty().bindBoth(flag, flag::set);
            return new BoundField(label, box);
        }
        Property<String> text = (Property<String>) value;
        TextField field = TextField.create();
        field.textProperty().bindBoth(text, text::set);
        return new BoundField(label, field);
    }

    /** The check box or text field that edits the value. */
    public Widget getEditor() {
        return editor;
    }
}
