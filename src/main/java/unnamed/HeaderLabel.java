/*
 * Label factories for panel titles and section headings, plus a setFont that takes a TextFont.
 */
package unnamed;

/**
 * The title of a panel, or the heading of one of its sections.
 */
public class HeaderLabel extends Label {

    /**
     * Both factories do the same thing: a new label with only its text set.
     */
    public static HeaderLabel createTitle(String text) {
        HeaderLabel title = new HeaderLabel();
        title.setText(text);
        return title;
    }

    public static HeaderLabel createHeading(String text) {
        HeaderLabel heading = new HeaderLabel();
        heading.setText(text);
        return heading;
    }

    public void setFont(TextFont font) {
        // Casts to Font and calls the Font overload, so the argument must also be a Font or the
        // cast throws.
        setFont((Font) font);
    }
}
