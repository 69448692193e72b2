/*
 * Wraps one widget in a new box whose margin equals the given border width.
 */
package unnamed;

/** A box that holds one widget within a border of the given width. */
public class BorderBox extends Box {

    public static BorderBox wrap(Widget content, int border) {
        BorderBox box = new BorderBox();
        box.setMargin(border);
        box.add(content);
        return box;
    }
}
