/*
 * Single shared boolean argument type: the constructor is private, get returns the one instance,
 * which passes null to Icon's constructor, and toString gives "boolean".
 */
package unnamed;

/**
 * The argument and result type of a yes-or-no value, as the actions name it. There is one such
 * type; like the other argument expressions it stands where an action's icon or default is asked for.
 */
public final class BooleanArgumentType extends Icon {
    private static final BooleanArgumentType type = new BooleanArgumentType();

    private BooleanArgumentType() {
        super(null);
    }

    public static BooleanArgumentType get() {
        return type;
    }

    @Override
    public String toString() {
        return "boolean";
    }
}
