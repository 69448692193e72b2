/*
 * Creates a size that tracks the content's preferred size.
 */
package unnamed;

/** A size that follows the preferred size of the content. */
public class PreferredSize extends Size {

    protected PreferredSize() {
        super(-1);
    }

    public static PreferredSize create() {
        return new PreferredSize();
    }

    public static PreferredSize get() {
        // Makes a new instance on every call instead of sharing one.
        return create();
    }
}
