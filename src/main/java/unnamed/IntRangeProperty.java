/*
 * Keeps five immutable settings beside the name given to ContextHolder, each returned by its own
 * getter.
 */
package unnamed;

/**
 * An int property of a type: its name, id, whether it may be unset, its default and its range.
 * The int properties of the several versions extend it.
 */
public abstract class IntRangeProperty extends ContextHolder {
    private final int id;
    private final boolean nullable;
    private final int defaultValue;
    private final int minimum;
    private final int maximum;

    /**
     * Values are kept as given, with no check that minimum is at most maximum or that the default
     * lies between them.
     */
    protected IntRangeProperty(String name, int id, boolean nullable, int defaultValue, int minimum, int maximum) {
        super(name);
        this.id = id;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getId() {
        return id;
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }
}
