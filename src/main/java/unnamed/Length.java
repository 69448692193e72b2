/*
 * Wraps a pixel value as a Size.
 */
package unnamed;

/**
 * A length on screen, in pixels: the size that the header and selector widgets are set to.
 */
public final class Length extends Size {

    public Length(long value) {
        super(value);
    }
}
