/*
 * Size that passes its pixel count straight to Size unchanged.
 */
package unnamed;

/** A size of at least a number of pixels; the layout may give more. */
public class MinimumSize extends Size {
    public MinimumSize(long value) {
        super(value);
    }
}
