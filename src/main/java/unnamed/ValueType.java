/*
 * A base for int-valued attribute types. It holds the name, id, persistence flag, default and
 * min/max bounds, and routes each accessor through a chain of alternative method names ending at
 * an ObjectInstance hook. Those end hooks all throw UnsupportedOperationException, so a subclass
 * must override some link of a chain to give the type a value. Reads run getValue, read,
 * getObjectId, readRequestId, then getValue(ObjectInstance). Edits run setValue, applyValue,
 * writeScaled, setObjectId, writeRequestId, then setValue(ObjectInstance). The style accessors
 * follow the same pattern and end in getRefView, getRefNode and getRefItem.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PrimitiveProperty;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A value type: the type of a value, or of an attribute of an object type that holds an int. The
 * attribute types keep its name, id, default and range; the object holding the value is the
 * change context, and each attribute type reads and writes it there. A type that holds no int
 * value answers none of the value accessors.
 */
public abstract class ValueType implements TypeDescriptor {
    private final String name;
    private final int id;
    private final boolean flag;
    /**
     * Boxed so that null can stand for no default.
     */
    private final Integer defaultValue;
    /**
     * Integer.MIN_VALUE together with Integer.MAX_VALUE means unbounded; isRangeLimited reads
     * these two bounds.
     */
    private final int min;
    private final int max;
    /**
     * Free-form per-type attributes: setAttribute with an existing key replaces its value, and an
     * unknown key reads as null.
     */
    private final java.util.Map<String, Object> attributes = new java.util.HashMap<>();

    protected ValueType(String name) {
        // A type made from a name alone has id 0, is not persistent, has no default and has no
        // range limit.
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

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }






    /** Whether the value is kept when its object is saved: the flag the type was made with. */
    public boolean isPersistent() {
        return flag;
    }

    public boolean isTransient() {
        // Always the opposite of isPersistent, including any override of it.
        return !isPersistent();
    }

    /** The object type that holds attributes of this type. */
    public ObjectType getType() {
        // Every ValueType answers the same shared object type, fetched from ServiceRegistry under
        // the fixed key value_types.object with a factory that makes a type named object.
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
        // True here, which also makes isOptional true unless a subclass overrides one of the two.
        return true;
    }

    private UnsupportedOperationException noValue() {
        // The message names the type: a type named gain gives "gain holds no int value".
        return new UnsupportedOperationException(name + " holds no int value");
    }

    // The attributes of the several generations name these hooks differently. Each generic form
    // goes through the other names in turn, so an override under any of them takes effect.

    public int getValue(ChangeContext context) {
        // First link of the read chain: an override of any later link (read, getObjectId,
        // readRequestId or getValue(ObjectInstance)) changes what this returns.
        return read(context);
    }

    public int read(ChangeContext context) {
        return getObjectId(context);
    }

    public int getObjectId(ChangeContext context) {
        return readRequestId(context);
    }

    public int readRequestId(ChangeContext context) {
        // Casts the context to ObjectInstance; a ChangeContext that is not one fails with
        // ClassCastException.
        return getValue((ObjectInstance) context);
    }

    public void setRawValue(ChangeContext context, int value) {
        // Store chain: setRawValue and write end at initValue, not at setValue(ObjectInstance).
        write(context, value);
    }

    public void write(ChangeContext context, int value) {
        initValue((ObjectInstance) context, value);
    }

    public void setValue(ChangeContext context, int value) {
        // Overriding a middle link cuts off the links after it for calls that enter above it; for
        // example, an overridden writeScaled means setValue never reaches setObjectId.
        applyValue(context, value);
    }

    public void applyValue(ChangeContext context, int value) {
        writeScaled(context, value);
    }

    public void writeScaled(ChangeContext context, int value) {
        setObjectId(context, value);
    }

    public void setObjectId(ChangeContext context, int value) {
        writeRequestId(context, value);
    }

    public void writeRequestId(ChangeContext context, int value) {
        setValue((ObjectInstance) context, value);
    }

    public void updateValue(ChangeContext context, int value) {
        // A third write chain that ends at changeValue, separate from both the store chain and the
        // edit chain.
        writeRaw(context, value);
    }

    public void writeRaw(ChangeContext context, int value) {
        changeValue((ObjectInstance) context, value);
    }

    /** Whether values are kept between the type's minimum and maximum. */
    public boolean isRangeLimited() {
        // The range counts as limited if either bound differs from the int extremes: min 0 with
        // max Integer.MAX_VALUE is limited.
        return min != Integer.MIN_VALUE || max != Integer.MAX_VALUE;
    }

    public boolean isOptional() {
        // Follows allowsNull, so a subclass that forbids null also becomes non-optional.
        return allowsNull();
    }

    /** Whether an object holds a list of values of this type rather than one. */
    public boolean isRepeated() {
        return false;
    }

    public ObjectType getValueSchema() {
        return getType();
    }

    public void addListener(ChangeContext context, ChangeListener listener) {
        // The context forms of the listener methods cast to ObjectInstance and reach the hooks
        // below, which throw until a subclass overrides them.
        addListener((ObjectInstance) context, listener);
    }

    public void removeListener(ChangeContext context, ChangeListener listener) {
        removeListener((ObjectInstance) context, listener);
    }

    // The hooks of the generation that names the object an ObjectInstance: read, store (initValue),
    // set as an edit (setValue), apply and tell the listeners (changeValue). The forms above end here.

    public int getValue(ObjectInstance instance) {
        // End of the read chain: unless a subclass overrides it, any read fails with
        // UnsupportedOperationException naming the type.
        throw noValue();
    }

    public void initValue(ObjectInstance instance, int value) {
        throw noValue();
    }

    public void setValue(ObjectInstance instance, int value) {
        throw noValue();
    }

    public void changeValue(ObjectInstance instance, int value) {
        throw noValue();
    }

    public void addListener(ObjectInstance instance, ChangeListener listener) {
        throw noValue();
    }

    public void removeListener(ObjectInstance instance, ChangeListener listener) {
        throw noValue();
    }

    public PrimitiveProperty getPrimitiveProperty(ObjectInstance instance) {
        throw noValue();
    }

    public Property getProperty(ObjectInstance instance) {
        // Returns the primitive property, so overriding getPrimitiveProperty alone supplies both
        // accessors.
        return getPrimitiveProperty(instance);
    }

    public ObservableValue getObservable(ObjectInstance instance) {
        throw noValue();
    }

    /** Whether the user may change the value. */
    public boolean isEditable() {
        // True for every type unless a subclass overrides it.
        return true;
    }

    /** Whether the value is written when its object is saved. */
    public boolean isSerialized() {
        // Serialization follows isPersistent, so a subclass that overrides isPersistent changes
        // this as well.
        return isPersistent();
    }

    public boolean isAutomatable() {
        return false;
    }

    public StyleNumber getStyleNumber(ChangeContext context) {
        // Style number chain: getStyleNumber, createStyleNumber, getDisplay, asStyleNumber, then
        // getRefView. The layout and binding chains below take the same steps.
        return createStyleNumber(context);
    }

    public StyleLayout getStyleLayout(ChangeContext context) {
        return createStyleLayout(context);
    }

    public StyleBinding getStyleBinding(ChangeContext context) {
        return createStyleBinding(context);
    }

    public StyleNumber createStyleNumber(ChangeContext context) {
        return getDisplay(context);
    }

    public StyleNumber getDisplay(ChangeContext context) {
        return asStyleNumber(context);
    }

    public StyleNumber asStyleNumber(ChangeContext context) {
        return getRefView(context);
    }

    public StyleNumber getRefView(ChangeContext context) {
        throw noValue();
    }

    public StyleLayout createStyleLayout(ChangeContext context) {
        return getLabel(context);
    }

    public StyleLayout getLabel(ChangeContext context) {
        return asStyleLayout(context);
    }

    public StyleLayout asStyleLayout(ChangeContext context) {
        return getRefNode(context);
    }

    public StyleLayout getRefNode(ChangeContext context) {
        throw noValue();
    }

    public StyleBinding createStyleBinding(ChangeContext context) {
        return getStyle(context);
    }

    public StyleBinding getStyle(ChangeContext context) {
        return asStyleBinding(context);
    }

    public StyleBinding asStyleBinding(ChangeContext context) {
        return getRefItem(context);
    }

    public StyleBinding getRefItem(ChangeContext context) {
        throw noValue();
    }

    public com.drarovan.ramona.core.ValueParameter getValueParameter(ChangeContext context) {
        throw noValue();
    }

    public com.drarovan.ramona.core.AttributeParameter getAttributeParameter(ChangeContext context) {
        // Both parameter forms return the value parameter, so overriding getValueParameter
        // supplies all three.
        return getValueParameter(context);
    }

    public com.drarovan.ramona.core.Parameter getParameter(ChangeContext context) {
        return getValueParameter(context);
    }
}
