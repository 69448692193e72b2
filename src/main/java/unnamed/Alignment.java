/*
 * MIDDLE and RIGHT are aliases of CENTER and MAX, so they are the same objects and compare equal
 * with ==. Both create and getDefault return DEFAULT.
 */
package unnamed;

/** Where a widget sits in the free space: at the start, centre or end, stretched, or as its parent says. */
public enum Alignment {
    MIN, MAX, CENTER, DEFAULT, STRETCH;

    public static final Alignment MIDDLE = CENTER;
    public static final Alignment RIGHT = MAX;

    public static Alignment create() {
        return DEFAULT;
    }

    public static Alignment getDefault() {
        return DEFAULT;
    }

    public static Alignment center() {
        return CENTER;
    }

    public static Alignment stretch() {
        return STRETCH;
    }

    /** An alignment is a plain value: taken into a document, it needs no set-up. */
    public void initialize() {
    }

    /** The alignment factor from 0 (start) to 1 (end); the default and stretch sit at the start. */
    public float factor() {
        // Example: RIGHT.factor() is 1 because RIGHT is MAX, and MIDDLE gives 0.5.
        return this == MAX ? 1f : this == CENTER ? 0.5f : 0f;
    }
}
