/*
 * Describes the int range class under a fixed name and number. newInstance returns a fresh
 * IntRange on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The class of the int ranges; it makes new ranges. */
public class IntRangeType extends ObjectClass {
    public IntRangeType() {
        super("int_range_type", 0);
    }

    @Override
    public ChangeContext newInstance() {
        return new IntRange();
    }
}
