/*
 * Makes a UI element whose preferred width is the given thickness; its palette is always the
 * default palette.
 */
package unnamed;

/** A line between groups of widgets, of a fixed thickness. */
public class Separator extends UiElement {

    public static Separator create(long thickness) {
        Separator separator = new Separator();
        separator.setPreferredWidth(thickness);
        return separator;
    }

    public Palette getPalette() {
        return Palette.getDefault();
    }
}
