/*
 * Wraps a string as an unstyled Text whose toString returns the string unchanged.
 */
package unnamed;

/** A text with no style: the string itself. */
public class PlainText implements Text {
    private final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // A PlainText made from null returns null here.
        return text;
    }
}
