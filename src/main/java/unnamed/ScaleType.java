/*
 * A value type whose instances are named scales; LINEAR is the one predefined here, and the
 * protected constructor lets subclasses add others.
 */
package unnamed;

/**
 * The type of the scales values are shown and edited in, and its values.
 */
public class ScaleType extends ValueType {
    public static final ScaleType LINEAR = new ScaleType("linear");

    protected ScaleType(String name) {
        super(name);
    }
}
