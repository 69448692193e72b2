/*
 * Passes its pixel count to Size and adds nothing else.
 */
package unnamed;

/** A size that stays at a fixed number of pixels. */
public class FixedSize extends Size {
    public FixedSize(long value) {
        super(value);
    }
}
