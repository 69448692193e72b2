package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A value type: the type of a value, or of an attribute of an object type that holds an int. The
 * attribute types keep its name, id, default and range; the object holding the value is the
 * change context, and each attribute type reads and writes it there. A type that holds no int
 * value answers none of the value accessors.
 */
public abstract class ValueType {
    private final String name;
    private final int id;
    private final boolean flag;
    private final Integer defaultValue;
    private final int min;
    private final int max;

    protected ValueType(String name) {
        this(name, 0, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    protected ValueType(String name, int id, boolean flag, Integer defaultValue, int min, int max) {
        this.name = name;
        this.id = id;
        this.flag = flag;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String getName() {
        return name;
    }






    /** Whether the value is kept when its object is saved: the flag the type was made with. */
    public boolean isPersistent() {
        return flag;
    }

    public boolean isTransient() {
        return !isPersistent();
    }

    /** The object type that holds attributes of this type. */
    public ObjectType getType() {
        return ServiceRegistry.type("value_types.object", () -> new ServiceRegistry.Type("object"));
    }

    public ObjectType getObjectType() {
        return getType();
    }

    public ObjectType getDataType() {
        return getType();
    }

    /** The schema of the object type that holds attributes of this type. */
    public Schema getSchema() {
        return getType().getSchema();
    }

    /** Whether a value of this type may be null. */
    public boolean allowsNull() {
        return true;
    }

    private UnsupportedOperationException noValue() {
        return new UnsupportedOperationException(name + " holds no int value");
    }

    public int getValue(ChangeContext context) {
        throw noValue();
    }

    public void setRawValue(ChangeContext context, int value) {
        throw noValue();
    }

    public void setValue(ChangeContext context, int value) {
        throw noValue();
    }

    public void updateValue(ChangeContext context, int value) {
        throw noValue();
    }

    public void addListener(ChangeContext context, ChangeListener listener) {
        throw noValue();
    }

    public void removeListener(ChangeContext context, ChangeListener listener) {
        throw noValue();
    }

    public StyleNumber getStyleNumber(ChangeContext context) {
        return createStyleNumber(context);
    }

    public StyleLayout getStyleLayout(ChangeContext context) {
        return createStyleLayout(context);
    }

    public StyleBinding getStyleBinding(ChangeContext context) {
        return createStyleBinding(context);
    }

    public StyleNumber createStyleNumber(ChangeContext context) {
        throw noValue();
    }

    public StyleLayout createStyleLayout(ChangeContext context) {
        throw noValue();
    }

    public StyleBinding createStyleBinding(ChangeContext context) {
        throw noValue();
    }
}
