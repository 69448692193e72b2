/*
 * A TextField whose text mirrors a value property. Each set of the property writes the value's
 * String.valueOf text, or an empty text for null.
 */
package unnamed;

/** Shows a value as text, optionally editable. */
public class ValueField extends TextField {
    private final Property<Object> value = new Property<>(null, v -> setText(v == null ? "" : String.valueOf(v)));
    private Alignment alignment = Alignment.DEFAULT;

    public static ValueField create() {
        return new ValueField();
    }

    /** A read-only field showing the value, aligned and at least this many characters wide. */
    public static ValueField create(Object shown, Alignment alignment, int characters) {
        ValueField field = new ValueField();
        field.value.set(shown);
        field.alignment = alignment;
        field.setEditable(false);
        // The width is estimated at 7 units per character, so 10 characters ask for a width of 70.
        field.setPreferredWidth(characters * 7);
        return field;
    }

    public Property<Object> valueProperty() {
        return value;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public ValueField getTextLayout() {
        return this;
    }

    public void setPaddingLeft(int padding) {
        // Writes all four margins at once, so a call here replaces a right padding set earlier,
        // and setPaddingRight likewise replaces this one.
        setMargins(padding, 0, 0, 0);
    }

    public void setPaddingRight(int padding) {
        setMargins(0, 0, padding, 0);
    }
}
