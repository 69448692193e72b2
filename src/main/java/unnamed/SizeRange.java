/*
 * A Size whose value is the preferred length, with the minimum and the maximum stored beside it.
 */
package unnamed;

/** A size between a minimum and a maximum, taking its preferred length where there is room. */
public class SizeRange extends Size {
    private final long minimum;
    private final long maximum;

    public SizeRange(long minimum, long preferred, long maximum) {
        super(preferred);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /** A range whose preferred length is its minimum. */
    public SizeRange(long minimum, long maximum) {
        // For example, SizeRange(20, 200) has a minimum and value of 20 and a maximum of 200.
        this(minimum, minimum, maximum);
    }
}
