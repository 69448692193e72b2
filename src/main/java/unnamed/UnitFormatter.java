/*
 * Formats a number to a fixed count of decimals with an optional prefix and unit, and parses such
 * text back by stripping the prefix and the unit before reading the number.
 */
package unnamed;

import java.util.Locale;

/** Shows a number with a fixed count of decimals, after a prefix and followed by its unit. */
public class UnitFormatter implements ValueFormatter {
    private final String unit;
    private final int precision;
    private final String prefix;

    public UnitFormatter(String unit, int precision, String prefix) {
        this.unit = unit;
        this.precision = precision;
        this.prefix = prefix;
    }

    @Override
    public String toText(double value) {
        // Locale.ROOT keeps "." as the decimal separator in every locale, so parseValue can read
        // the text back. For example, precision 2 turns 3.14159 into "3.14".
        String number = String.format(Locale.ROOT, "%." + precision + "f", value);
        // A null or empty unit leaves off the space as well. For example, prefix "~", unit "dB"
        // and precision 2 turn -6 into "~-6.00 dB".
        return prefix + (unit == null || unit.isEmpty() ? number : number + " " + unit);
    }

    @Override
    public String format(double value, boolean withUnit, boolean forEditing) {
        // Without the unit, the prefix is left out too.
        return withUnit ? toText(value) : String.format(Locale.ROOT, "%." + precision + "f", value);
    }

    @Override
    public double parseValue(String text) {
        String number = text.trim();
        if (!prefix.isEmpty() && number.startsWith(prefix)) {
            number = number.substring(prefix.length());
        }
        if (unit != null && !unit.isEmpty() && number.endsWith(unit)) {
            // The unit is cut before the final trim, so "3.14 dB" becomes "3.14 " and then "3.14".
            // Text that is not a number after stripping throws NumberFormatException.
            number = number.substring(0, number.length() - unit.length());
        }
        return Double.parseDouble(number.trim());
    }
}
