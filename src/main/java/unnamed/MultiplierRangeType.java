/*
 * Object class for multiplier ranges, named "multiplier_range_type" with id 0; newInstance makes a
 * fresh range whose multiplier is 1.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The class of the multiplier ranges; it makes new ranges. */
public class MultiplierRangeType extends ObjectClass {
    public MultiplierRangeType() {
        super("multiplier_range_type", 0);
    }

    @Override
    public ChangeContext newInstance() {
        return new MultiplierRange();
    }
}
