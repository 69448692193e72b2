/*
 * Singleton value type named identifier. The private constructor and two equivalent accessors hand
 * out the one eagerly created instance.
 */
package unnamed;

/**
 * The type of identifiers.
 */
public class IdentifierType extends ValueType {
    private static final IdentifierType INSTANCE = new IdentifierType();

    private IdentifierType() {
        super("identifier");
    }

    public static IdentifierType getInstance() {
        return INSTANCE;
    }

    public static IdentifierType instance() {
        return INSTANCE;
    }
}
