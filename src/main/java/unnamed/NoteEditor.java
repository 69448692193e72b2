/*
 * Sums adjustments between prepare and commit: prepare zeroes the sum, adjust adds to it, and
 * commit writes it onto value in one set before the base commit.
 */
package unnamed;

/** The note editor: an adjustment (in semitones) is prepared, adjusted and committed to the value it edits. */
public class NoteEditor extends Editor {
    private double adjustment;
    private final com.drarovan.ramona.core.DoublePropertyValue value = new com.drarovan.ramona.core.DoublePropertyValue(0);

    @Override
    public void prepare() {
        super.prepare();
        // Without this reset, the previous edit's sum would be applied again.
        adjustment = 0;
    }

    public void adjust(double amount) {
        adjustment += amount;
    }

    /** The value the adjustments are committed to. */
    public com.drarovan.ramona.core.DoublePropertyValue getValue() {
        return value;
    }

    /** Adds the adjustment to the value, as one change, and ends the edit. */
    @Override
    public void commit() {
        // With value 60, adjust(1.5) then adjust(0.5) commits 62; adjust(2) then adjust(-2) sums
        // to zero, so nothing is set.
        if (isActive() && adjustment != 0) {
            value.set(value.getValue() + adjustment);
        }
        super.commit();
    }
}
