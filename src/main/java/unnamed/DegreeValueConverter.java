/*
 * Shows an angle as whole degrees with a ° sign and reads it back.
 */
package unnamed;

class DegreeValueConverter implements ValueFormatter 
{
    final ColorValuesEditor owner;

    DegreeValueConverter(ColorValuesEditor editor) {
        this.owner = editor;
    }

    @Override
    public String format(double value, boolean withUnit, boolean forEditing) {
        // The int cast truncates toward zero, so 45.9 shows as "45°", and parsing that back gives
        // 45.0.
        return String.format("%d°", (int)value);
    }

    @Override
    public double parse(String text) {
        // A number parses, with or without the ° sign that format adds.
        return Double.parseDouble(text.replace("°", ""));
    }

    @Override
    public String formatPlain(double value) {
        return format(value, false, false);
    }
}
