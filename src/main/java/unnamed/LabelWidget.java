/*
 * A Label with its own factories; create(Object) sets the text from String.valueOf, so a null text
 * becomes "null".
 */
package unnamed;

/** Shows a text. */
public class LabelWidget extends Label {
    public static LabelWidget create() {
        return new LabelWidget();
    }

    public static LabelWidget create(Object text) {
        LabelWidget label = new LabelWidget();
        label.setText(String.valueOf(text));
        return label;
    }
}
