/*
 * Both defaults end in getLabel, which turns null into an empty text and anything else into
 * String.valueOf.
 */
package unnamed;

/** Gives the label for a value: its text, unless a provider knows better. */
public interface LabelProvider {
    default Object getLabel(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    default Object createLabel(Object value) {
        return getLabel(value);
    }
}
