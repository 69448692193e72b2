package unnamed;

/**
 * The type of float values, and the base of float attributes of object types, with their default
 * and range.
 */
public class FloatType extends ValueType {
    private static final FloatType INSTANCE = new FloatType("float", 0, false, 0f, -Float.MAX_VALUE, Float.MAX_VALUE);

    private final float defaultValue;
    private final float min;
    private final float max;

    protected FloatType(String name, int id, boolean persistent, float defaultValue, float min, float max) {
        super(name, id, persistent, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public static FloatType getInstance() {
        return INSTANCE;
    }
}
