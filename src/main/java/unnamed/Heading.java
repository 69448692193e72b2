/*
 * A label that is centred horizontally when it is built; create only calls the constructor.
 */
package unnamed;

/** The heading of a section of a page: a centred header label. */
public class Heading extends Label {
    public Heading(String text) {
        super(text);
        // An alignment of 0.5 puts the text in the middle of the label's width.
        setHorizontalAlignment(0.5f);
    }

    public static Heading create(String text) {
        return new Heading(text);
    }
}
