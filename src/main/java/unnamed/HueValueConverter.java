/*
 * Converts hue degrees to and from text: formatting truncates toward zero and appends a degree
 * sign, so 359.99 shows as "359°", and parsing strips the sign, so "120°" reads as 120.0.
 */
package unnamed;

class HueValueConverter implements ValueFormatter {

  final ColorValuesEditor owner;

  HueValueConverter(ColorValuesEditor a_editor) {
    this.owner = a_editor;
  }

  @Override
  public String formatValue(double a_value,
                            boolean a_shortForm,
                            boolean a_forEditing) {
    // Both flags are ignored; %d on the int prints no decimal part.
    return String.format("%d\u00b0", (int)a_value);
  }

  @Override
  public double parseValue(String a_text) {
    // Reads plain degrees, dropping any degree sign, with no division.
    return Double.parseDouble(a_text.replace("\u00b0", ""));
  }

  @Override
  public String toText(double a_value) {
    return formatValue(a_value, false, false);
  }
}
