/*
 * A TextLabel built from its text, whose setGrow passes its weight straight to setStretch.
 */
package unnamed;

/** A line of text of a panel. */
public class TextWidget extends TextLabel {
    public TextWidget(String text) {
        super(text);
    }

    public static TextWidget create(String text) {
        return new TextWidget(text);
    }

    public void setGrow(float weight) {
        setStretch(weight);
    }
}
