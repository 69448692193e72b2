/*
 * A number field clamped to 0..127 whose preferred size is given in cells; for example,
 * setWidth(3) sets 30 pixels.
 */
package unnamed;

/** A field of a key, shown by its name, from 0 to 127; its size is counted in grid cells. */
public class NoteKeyItem extends NumberField {
    /** The side of a grid cell, in pixels. */
    static final int CELL = 10;

    public NoteKeyItem() {
        setMinimum(0);
        setMaximum(127);
    }

    public void setWidth(int cells) {
        setPreferredWidth(cells * CELL);
    }

    public void setHeight(int cells) {
        setPreferredHeight(cells * CELL);
    }
}
