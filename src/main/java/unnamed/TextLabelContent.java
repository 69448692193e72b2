/*
 * A text wrapper with a final field, whose getText and toString both return that text, null
 * included.
 */
package unnamed;

/** Label content that is a text. */
public class TextLabelContent implements LabelContent {
    private final String text;

    public TextLabelContent(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
