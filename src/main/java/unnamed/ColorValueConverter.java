/*
 * For example, format turns 0.5 into "127.5" and parse turns "127.5" back into 0.5.
 */
package unnamed;

import java.util.Locale;

// Shows a 0..1 channel value on a 0..255 scale.
class ColorValueConverter implements ValueFormatter 
{
    final ColorValuesEditor owner;

    ColorValueConverter(ColorValuesEditor editor) {
        this.owner = editor;
    }

    @Override
    public String format(double value, boolean withUnit, boolean forEditing) {
        // Both flags are ignored. Locale.ENGLISH keeps a dot as the decimal separator whatever the
        // default locale is.
        return String.format(Locale.ENGLISH, "%.1f", value * 255.0);
    }

    @Override
    public double parse(String text) {
        // Text that is not a number makes Double.valueOf throw NumberFormatException.
        return Double.valueOf(text) / 255.0;
    }

    @Override
    public String formatPlain(double value) {
        return format(value, false, false);
    }
}
