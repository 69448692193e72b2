/*
 * Converts between a double and its display text, and a percent unit scales the value by 100 in
 * both directions.
 */
package unnamed;

/**
 * Formats a value for display, with its unit, and reads it back; a percent value is shown as its
 * hundredfold.
 */
public class ValueFormat {
    private final ScaleType scale;
    private final Unit unit;
    private final String label;

    protected ValueFormat() {
        this(null, null, null);
    }

    public ValueFormat(ScaleType scale, Unit unit, String label) {
        this.scale = scale;
        this.unit = unit;
        this.label = label;
    }

    public String format(double value) {
        return format(value, true, true);
    }

    public String format(double value, boolean enabledAndVisible, boolean showUnit) {
        if (unit == Unit.PERCENT) {
            // Rounds to a whole percent: 0.256 gives 26, shown as "26 %" with the unit and as "26"
            // without it.
            return Math.round(value * 100.0) + (showUnit ? " %" : "");
        }
        return String.valueOf(value);
    }

    /**
     * The value that a formatted text stands for.
     */
    public double parse(String text) {
        String number = text.replace("%", "").trim();
        // Text that is not a number once percent signs are removed throws NumberFormatException;
        // "26 %" reads as 0.26 for a percent unit.
        double value = Double.parseDouble(number);
        return unit == Unit.PERCENT ? value / 100.0 : value;
    }
}
