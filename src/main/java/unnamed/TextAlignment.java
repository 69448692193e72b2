/*
 * Three alignments whose factor halves the ordinal: LEFT 0, CENTER 0.5, RIGHT 1.
 */
package unnamed;

/** How text is aligned in its area. */
public enum TextAlignment {
    LEFT, CENTER, RIGHT;

    /** The alignment factor, from 0 (left) to 1 (right). */
    public float factor() {
        return ordinal() / 2f;
    }
}
