package unnamed;

/**
 * Shows a number as text and reads text back as a number, for a slider or a cell. The two forms
 * of each call are one: a formatter writes either, and the other form calls it.
 */
public interface ValueFormatter {
    default String formatValue(double value, boolean shortForm, boolean forEditing) {
        return format(value, shortForm, forEditing);
    }

    default String format(double value, boolean withUnit, boolean forEditing) {
        return formatValue(value, withUnit, forEditing);
    }

    default double parseValue(String text) {
        return parse(text);
    }

    default double parse(String text) {
        return parseValue(text);
    }

    default String toText(double value) {
        return formatPlain(value);
    }

    default String formatPlain(double value) {
        return toText(value);
    }

    /** A cell's item as text: a number as formatPlain shows it, anything else as its own text. */
    default String format(Object item) {
        return item instanceof Number ? formatPlain(((Number) item).doubleValue()) : String.valueOf(item);
    }
}
