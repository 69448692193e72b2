/*
 * Is the context holder named spacing, and hands out one shared Size, built from -1, as the
 * automatic size.
 */
package unnamed;

/**
 * The spacing component of a document, and the automatic size that a widget takes from its
 * content.
 */
public class Spacing extends ContextHolder {
    private static final Size AUTO = new Size(-1L);

    public Spacing() {
        super("spacing");
    }

    public static Size auto() {
        return AUTO;
    }
}
