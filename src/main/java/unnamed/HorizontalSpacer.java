/*
 * Builds a row spacer whose base width is the least width and which stretches only when its
 * largest width is greater.
 */
package unnamed;

/** Space in a row of its least width; it grows when its largest width is more. */
public class HorizontalSpacer extends Spacer {
    protected HorizontalSpacer(long min, long max) {
        super(min, 0L);
        // For example, min 4 and max 10 give stretch 1, while min 10 and max 10 give 0.
        setStretch(max > min ? 1f : 0f);
    }

    public static HorizontalSpacer create(long min, long max) {
        return new HorizontalSpacer(min, max);
    }
}
