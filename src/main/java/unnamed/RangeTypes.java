/*
 * Asks the service registry for the multiplier range type under its key, passing the constructor
 * to create one.
 */
package unnamed;

/** The classes of the ranges, handed out by name through the type registry. */
public final class RangeTypes {
    private RangeTypes() {}

    public static MultiplierRangeType multiplierRangeType() {
        return ServiceRegistry.type("range_types.multiplier_range_type", MultiplierRangeType::new);
    }
}
