/*
 * Immutable description of a parameter range. All fields are final, and the create factory only
 * forwards to the constructor. Only the bounds, the default and the unit have getters; both curves
 * are held without accessors here.
 */
package unnamed;

/**
 * The range of a parameter: its minimum, maximum and default, the curves that map it to and
 * from the normalized range, and its unit.
 */
public class Range {
    private final double min;
    private final double max;
    private final double defaultValue;
    private final Curve curve;
    private final Curve inverseCurve;
    private final Unit unit;

    /**
     * Nothing checks that min is below max, or that the default lies between them.
     */
    public Range(double min, double max, double defaultValue, Curve curve, Curve inverseCurve, Unit unit) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.curve = curve;
        this.inverseCurve = inverseCurve;
        this.unit = unit;
    }

    public static Range create(double min, double max, double defaultValue, Curve curve, Curve inverseCurve,
            Unit unit) {
        return new Range(min, max, defaultValue, curve, inverseCurve, unit);
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public Unit getUnit() {
        return unit;
    }
}
