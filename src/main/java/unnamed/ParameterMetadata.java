/*
 * Holds the fixed display settings of one parameter in final fields set once by the constructor.
 * ParameterProperty clamps values into minimum and maximum and resets to defaultValue.
 */
package unnamed;

/** What a parameter's editors show: its range, default, origin, step, unit and precision. */
public class ParameterMetadata {
    private final double minimum;
    private final double maximum;
    private final double defaultValue;
    private final double stepSize;
    private final Origin origin;
    private final String unit;
    private final int precision;

    /**
     * Stores the arguments as given: nothing checks that minimum is at most maximum or that the
     * default lies between them.
     */
    public ParameterMetadata(double minimum, double maximum, double defaultValue, double stepSize, Origin origin,
            String unit, int precision) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.stepSize = stepSize;
        this.origin = origin;
        this.unit = unit;
        this.precision = precision;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getStepSize() {
        return stepSize;
    }

    public Origin getOrigin() {
        return origin;
    }

    public String getUnit() {
        return unit;
    }

    public int getPrecision() {
        return precision;
    }
}
