package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A boolean property of an object type: its default value, and whether a value must be written.
 * The plain property keeps the values itself; generated properties override getValue and
 * setStoredValue to use the object's own field. setValue records the change on the object, so it
 * can be undone; applyValue stores it and tells the object's listeners of the property.
 */
public class BooleanProperty extends ContextHolder implements Member, ChangeContext.ValueAccess {

    private final int id;
    private ObjectType owner;
    private final boolean defaultValue;
    private final boolean required;
    private final Map<ChangeContext, Boolean> values = new WeakHashMap<>();
    private final Map<ChangeContext, ListenerList> listeners = new WeakHashMap<>();

    public BooleanProperty(String name, int id, boolean defaultValue, boolean required) {
        super(name);
        this.id = id;
        this.defaultValue = defaultValue;
        this.required = required;
    }

    public BooleanProperty(String name, boolean defaultValue) {
        this(name, 0, defaultValue, false);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ObjectType getOwner() {
        return owner;
    }

    @Override
    public void setOwner(ObjectType owner) {
        this.owner = owner;
    }

    /** The type the property belongs to; subclasses name it in the role their version uses. */
    public Object getOwnerType() {
        return getOwner();
    }

    public ObjectType getSettingType() {
        return getOwner();
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public boolean isRequiredValue() {
        return required;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isPersistent() {
        return true;
    }

    /** The object's value, or the default while none was set. */
    public boolean getValue(ChangeContext object) {
        Boolean value = values.get(object);
        return value == null ? defaultValue : value;
    }

    public void setValue(ChangeContext object, boolean value) {
        boolean old = getValue(object);
        if (old != value) {
            object.recordChange(this, object, old, value);
            applyValue(object, value);
        }
    }

    public void applyValue(ChangeContext object, boolean value) {
        boolean old = getValue(object);
        setStoredValue(object, value);
        ListenerList list = listeners.get(object);
        if (list != null && old != value) {
            list.fireValueChanged(object, value, old);
        }
    }

    /** Stores the value with no record and no notice. */
    public void setStoredValue(ChangeContext object, boolean value) {
        values.put(object, value);
    }

    public void setRawValue(ChangeContext object, boolean value) {
        setStoredValue(object, value);
    }

    public void addValueListener(ChangeContext object, ChangeListener listener) {
        listeners.computeIfAbsent(object, o -> new ListenerList()).addListener(listener);
    }

    public void removeValueListener(ChangeContext object, ChangeListener listener) {
        ListenerList list = listeners.get(object);
        if (list != null) {
            list.removeListener(listener);
        }
    }

    public void addListener(ChangeContext object, ChangeListener listener) {
        addValueListener(object, listener);
    }

    public void removeListener(ChangeContext object, ChangeListener listener) {
        removeValueListener(object, listener);
    }

    // the reference to the value on one object, in each style role

    public StyleNumber getStyleNumber(ChangeContext object) {
        return new BoolParamRef(object, this);
    }

    public StyleLayout getStyleLayout(ChangeContext object) {
        return new BoolParamRef(object, this);
    }

    public StyleBinding getStyleBinding(ChangeContext object) {
        return new BoolParamRef(object, this);
    }

    public StyleNumber getBooleanParam(ChangeContext object) {
        return getStyleNumber(object);
    }

    public StyleLayout getIntParam(ChangeContext object) {
        return new BoolParamRef(object, this);
    }

    public StyleBinding getStringParam(ChangeContext object) {
        return getStyleBinding(object);
    }

    @Override
    public Object read(ChangeContext object) {
        return getValue(object);
    }

    @Override
    public void write(ChangeContext object, Object value) {
        applyValue(object, (Boolean) value);
    }
}
