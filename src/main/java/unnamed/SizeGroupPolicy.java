/*
 * A single shared, stateless policy whose size method picks the largest of the measured sizes.
 */
package unnamed;

/** How a size group sizes its widgets: to the largest preferred size among them. */
public class SizeGroupPolicy {
    private static final SizeGroupPolicy STANDARD = new SizeGroupPolicy();

    public static SizeGroupPolicy standard() {
        return STANDARD;
    }

    /** The size each widget of the group takes: the largest of their sizes. */
    public long size(java.util.List<Long> sizes) {
        // Starting at 0 means an empty list gives 0 and a negative size never wins; for example,
        // [40, 120, 75] gives 120.
        long largest = 0;
        for (long size : sizes) {
            largest = Math.max(largest, size);
        }
        return largest;
    }
}
