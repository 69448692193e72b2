/*
 * Builds labels through two factories: create sets text, alignment and width, while createHeading
 * sets only the text and leaves alignment unset here.
 */
package unnamed;

/** A text shown on one line; it keeps the width in characters it is made for, which nothing reads. */
public class TextView extends Label {
    private int characters;

    public static TextView create(String text, Alignment alignment, int characters) {
        TextView view = new TextView();
        view.setText(text);
        view.setAlignment(alignment);
        view.characters = characters;
        return view;
    }

    /** A text shown as the heading of a view. */
    public static TextView createHeading(String text) {
        TextView view = new TextView();
        view.setText(text);
        return view;
    }
}
