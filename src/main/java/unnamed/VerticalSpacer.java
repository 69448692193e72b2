/*
 * A Spacer given 0 and min, whose stretch weight is 1 when max exceeds min and 0 otherwise; max is
 * used only for that test.
 */
package unnamed;

/** Space in a column of its least height; it grows when its largest height is more. */
public class VerticalSpacer extends Spacer {
    protected VerticalSpacer(long min, long max) {
        super(0L, min);
        setStretch(max > min ? 1f : 0f);
    }

    public static VerticalSpacer create(long min, long max) {
        return new VerticalSpacer(min, max);
    }
}
