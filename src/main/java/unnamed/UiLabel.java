/*
 * A label with a static factory that passes the text to Label unchanged.
 */
package unnamed;

/** A line of text. */
public class UiLabel extends Label {
    protected UiLabel(String text) {
        super(text);
    }

    public static UiLabel create(String text) {
        return new UiLabel(text);
    }
}
