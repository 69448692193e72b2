/*
 * Wraps an array as an unmodifiable list of options in array order; List.of throws on a null array
 * or a null element.
 */
package unnamed;

/** The options of an array, in its order. */
public class ArrayOptions implements Options {
    private final java.util.List<Object> options;

    public ArrayOptions(Object[] options) {
        this.options = java.util.List.of(options);
    }

    @Override
    public java.util.List<Object> getOptions() {
        return options;
    }
}
