package unnamed;

import com.drarovan.ramona.core.TextProperty;

/**
 * The text of one document field as an editor shows and edits it.
 */
public class TextEditModel extends ListenedAttribute<String> {
    private final TextProperty property;

    public TextEditModel(TextProperty property) {
        this.property = property;
    }

    @Override
    public String get() {
        Object text = property.getValue();
        return text == null ? "" : text.toString();
    }

    /** Writes the text to the field and tells the listeners. */
    public void set(String text) {
        String old = get();
        if (!old.equals(text)) {
            property.setValue(text);
            listeners.fireValueChanged(this, text, old);
        }
    }
}
