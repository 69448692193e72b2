package unnamed;

/**
 * The boolean type: of the arguments of actions, and the base of boolean columns.
 */
public class BoolType extends BoolValueType {
    private static final BoolType INSTANCE = new BoolType("boolean", 0, false, false);

    protected BoolType(String name, int id, boolean persistent, boolean defaultValue) {
        super(name, id, persistent, defaultValue);
    }

    public static BoolType create() {
        return INSTANCE;
    }
}
