/*
 * A singleton: the private constructor names the type "text", and instance returns the one object.
 */
package unnamed;

/** The type of text values. */
public class TextValueType extends ValueType {
    private static final TextValueType INSTANCE = new TextValueType();

    private TextValueType() {
        super("text");
    }

    public static TextValueType instance() {
        return INSTANCE;
    }
}
