/*
 * A Size subtype that adds only its own type to the pixel value.
 */
package unnamed;

/** The length a widget asks for in its panel. */
public class SizeHint extends Size {
    public SizeHint(long value) {
        super(value);
    }
}
