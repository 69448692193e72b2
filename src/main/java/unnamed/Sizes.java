/*
 * Static entry point for sizes that are not pixel lengths; fill returns FillSize's shared
 * instance.
 */
package unnamed;

/** The sizes a widget can be given besides a length in pixels. */
public final class Sizes {
    private Sizes() {
    }

    /** All the free length along the axis. */
    public static FillSize fill() {
        return FillSize.instance();
    }
}
