/*
 * Converts slider values in the 0–1 range to and from text on a 0–255 scale with one decimal:
 * formatting multiplies by 255, so 0.5 shows as "127.5", and parsing divides by 255, so "255"
 * reads back as 1.0.
 */
package unnamed;

import java.util.Locale;

class ChannelValueConverter implements ValueFormatter {

  final ColorValuesEditor owner;

  ChannelValueConverter(ColorValuesEditor a_editor) {
    this.owner = a_editor;
  }

  @Override
  public String formatValue(double a_value,
                            boolean a_shortForm,
                            boolean a_forEditing) {
    // Both flags are ignored. Locale.ENGLISH keeps the decimal separator a dot whatever the
    // default locale, which is the form Double.valueOf in parseValue reads.
    return String.format(Locale.ENGLISH, "%.1f", a_value  * 255);
  }

  @Override
  public double parseValue(String a_text) {
    return Double.valueOf(a_text) / 255;
  }

  @Override
  public String toText(double a_value) {
    return formatValue(a_value, false, false);
  }
}
