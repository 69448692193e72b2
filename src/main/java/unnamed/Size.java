/*
 * Immutable holder of one long pixel value, usable both as a size value and as a style key.
 */
package unnamed;

/** A length in pixels, for a widget's width or height. */
public class Size implements SizeValue, StyleKey {
    private final long value;

    public Size(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
