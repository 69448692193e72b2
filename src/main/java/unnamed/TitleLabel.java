/*
 * Label subclass whose factory makes a new label and sets its text.
 */
package unnamed;

/** Shows a title. */
public class TitleLabel extends Label {
    public static TitleLabel create(String text) {
        TitleLabel label = new TitleLabel();
        label.setText(text);
        return label;
    }
}
