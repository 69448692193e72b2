/*
 * Holds the sizing as one long in which any negative value means fit to content; fit stores -1, so
 * isFit is true for it.
 */
package unnamed;

/** How a row, column or box is sized: to fit its content, or to a fixed size. */
public class Sizing {
    private final long size;

    private Sizing(long size) {
        this.size = size;
    }

    /** Sized to fit its content. */
    public static Sizing fit() {
        return new Sizing(-1);
    }

    public boolean isFit() {
        return size < 0;
    }
}
