/*
 * Each constant carries its default in pixels, and the preferred height of 48 is twice the minimum
 * of 24.
 */
package unnamed;

/** A measure of an automation lane's row, in pixels. */
public enum LaneMetric {
    MINIMUM_HEIGHT(24), PREFERRED_HEIGHT(48);

    private final double defaultValue;

    LaneMetric(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
