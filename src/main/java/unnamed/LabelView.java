/*
 * Adds factories and two accessors to Label. Both accessors return the view itself, so the text
 * widget and the binding root are one object.
 */
package unnamed;

/** A label of a browser row: a text, with an icon before it where one is given. */
public class LabelView extends Label {
    public static LabelView create() {
        return new LabelView();
    }

    public static LabelView createWithIcon(String iconPath) {
        LabelView label = new LabelView();
        label.setIcon(iconPath);
        return label;
    }

    /** The widget that shows the text. */
    public Widget asTextWidget() {
        return this;
    }

    /** The widget that the label's value is bound to. */
    public Widget getLabelRoot() {
        return this;
    }
}
