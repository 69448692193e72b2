/*
 * A string widget property that answers the default text whenever its stored text is null or
 * empty. The second constructor binds to the given value only when that value is an Attribute; any
 * other value leaves it empty and following nothing.
 */
package unnamed;

import com.drarovan.ramona.core.StringProperty;

/**
 * A text value that a control shows and edits. Made over another text value, it follows that value
 * and shows the default text while the value is empty.
 */
public class ValueControl extends Widget.Property<String> implements Control, StringProperty {
    private final String defaultText;

    public ValueControl(String text) {
        super(text, null);
        // With an empty default, get() returns an empty string for a null or empty text.
        this.defaultText = "";
    }

    @SuppressWarnings("unchecked")
    public ValueControl(StringProperty value, String defaultText) {
        super("", null);
        this.defaultText = defaultText;
        if (value instanceof Attribute) {
            bind((Attribute<String>) value);
        }
    }

    @Override
    public String get() {
        String text = super.get();
        return text == null || text.isEmpty() ? defaultText : text;
    }

    /** A value has no hover state of its own; the widget that shows it has. */
    @Override
    public void setHoverable(boolean hoverable) {
    }
}
