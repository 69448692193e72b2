/*
 * Keeps a boolean property's per-owner values, listeners and observable views in weak maps keyed
 * by the owner object, and answers the default for any owner with no stored value. Writes take one
 * of three levels through private helpers. setAt records the change on a ChangeContext owner and
 * then applies it. applyAt stores the value and tells listeners only when it changed. storeAt just
 * stores. The many typed overloads for each owner kind only route to these helpers, so the helper
 * each one calls decides its behaviour. valueOf adds one cached two-way observable per owner that
 * both writes through and listens.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.BooleanValueReference;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableReference;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.ScalarValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;
import com.drarovan.ramona.core.ValueHandle;
import com.drarovan.ramona.core.ValueHolder;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueTarget;

/**
 * A boolean property of an object type, with its default value.
 * The plain property keeps the values itself; generated properties override getValue and
 * setStoredValue to use the object's own field. setValue records the change on the object, so it
 * can be undone; applyValue stores it and tells the object's listeners of the property.
 */
public class BooleanProperty extends ContextHolder implements Member, ChangeContext.ValueAccess {

    /**
     * Fixed at construction; the two-argument constructor gives 0.
     */
    private final int id;
    /**
     * Set after construction by setOwner; getOwner and all the owner-type aliases below return
     * null until then.
     */
    private ObjectType owner;
    /**
     * Answered through stored for any owner with no entry in values.
     */
    private final boolean defaultValue;
    /**
     * Stored values keyed by owner; the weak keys let an entry go once its owner is otherwise
     * unreachable. Nothing here removes an entry, so a stored value that equals the default still
     * stays.
     */
    private final Map<Object, Boolean> values = new WeakHashMap<>();
    /**
     * One listener list per owner, filled by listen and fired by tell; weak keys as in values.
     */
    private final Map<Object, ListenerList> listeners = new WeakHashMap<>();
    /**
     * Caches the single observable that valueOf builds for each owner.
     */
    private final Map<Object, com.drarovan.ramona.core.BooleanProperty> views = new WeakHashMap<>();

    public BooleanProperty(String name, int id, boolean flag, boolean defaultValue) {
        // The name goes to ContextHolder; the id and default cannot change afterwards.
        super(name);
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public BooleanProperty(String name, boolean defaultValue) {
        this(name, 0, false, defaultValue);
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

    /**
     * Always true here; isTransient and isUndoable are derived from it, so overriding it changes
     * both unless they are overridden as well.
     */
    public boolean isPersistent() {
        return true;
    }

    /** The object's value, or the default while none was set. */
    public boolean getValue(ChangeContext object) {
        // For example, with default true and no entry, this gives true; after
        // setStoredValue(object, false) it gives false.
        return stored(object);
    }

    /**
     * Does nothing when the value is unchanged, so no change is recorded and no listener hears it.
     * recordChange runs before applyValue, so it is called while the object still holds the old
     * value.
     */
    public void setValue(ChangeContext object, boolean value) {
        boolean old = getValue(object);
        if (old != value) {
            object.recordChange(this, object, old, value);
            applyValue(object, value);
        }
    }

    public void applyValue(ChangeContext object, boolean value) {
        // The old value is read before storing so that tell can compare them; storing an equal
        // value still writes the map, but tell stays silent. No change is recorded on this path.
        boolean old = getValue(object);
        setStoredValue(object, value);
        tell(object, old, value);
    }

    /** Stores the value with no record and no notice. */
    public void setStoredValue(ChangeContext object, boolean value) {
        values.put(object, value);
    }

    /**
     * Another name for setStoredValue: no record and no notice.
     */
    public void setRawValue(ChangeContext object, boolean value) {
        setStoredValue(object, value);
    }

    /**
     * The listener joins the owner's list in listeners, which tell fires after a changing apply; a
     * plain store through setStoredValue does not reach it.
     */
    public void addValueListener(ChangeContext object, ChangeListener listener) {
        listen(object, listener);
    }

    public void removeValueListener(ChangeContext object, ChangeListener listener) {
        unlisten(object, listener);
    }

    public void addListener(ChangeContext object, ChangeListener listener) {
        addValueListener(object, listener);
    }

    public void removeListener(ChangeContext object, ChangeListener listener) {
        removeValueListener(object, listener);
    }

    // the reference to the value on one object, in each style role

    public StyleNumber getStyleNumber(ChangeContext object) {
        // Each call builds a new BoolParamRef over this object and property, so references are
        // never shared between calls.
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

    // ---- the owner types and names of the generated versions: each reads the owner's value, sets
    // it (recorded), applies it (stored, listeners told) or stores it (no record, no notice). An
    // owner that is no ChangeContext keeps its value here, unrecorded.

    private boolean valueAt(Object owner) {
        if (owner instanceof ChangeContext) {
            return getValue((ChangeContext) owner);
        }
        return stored(owner);
    }

    /** The value kept here for the owner, or the default while none was set. */
    private boolean stored(Object owner) {
        // A null lookup means no entry: with default false, no entry gives false and an entry of
        // true gives true.
        Boolean value = values.get(owner);
        return value == null ? defaultValue : value;
    }

    private void tell(Object owner, boolean old, boolean value) {
        // Fires only when the owner has a list and the value really changed; the list gets the
        // owner, then the new value, then the old value.
        ListenerList list = listeners.get(owner);
        if (list != null && old != value) {
            list.fireValueChanged(owner, value, old);
        }
    }

    private void setAt(Object owner, boolean value) {
        // Only ChangeContext owners can record a change; any other owner falls through to applyAt,
        // so its change reaches listeners but is not recorded.
        if (owner instanceof ChangeContext) {
            setValue((ChangeContext) owner, value);
        } else {
            applyAt(owner, value);
        }
    }

    private void applyAt(Object owner, boolean value) {
        // ChangeContext owners go through applyValue so that overrides of getValue and
        // setStoredValue take effect; other owners repeat the same read, put and tell steps on the
        // map.
        if (owner instanceof ChangeContext) {
            applyValue((ChangeContext) owner, value);
            return;
        }
        boolean old = valueAt(owner);
        values.put(owner, value);
        tell(owner, old, value);
    }

    private void storeAt(Object owner, boolean value) {
        // Never tells listeners, so a view from valueOf keeps its earlier value until a later
        // change is told.
        if (owner instanceof ChangeContext) {
            setStoredValue((ChangeContext) owner, value);
        } else {
            values.put(owner, value);
        }
    }

    private void listen(Object owner, EventListener listener) {
        // Listener lists are kept through the static ListenerList helpers, with the listeners map
        // and the owner as key.
        ListenerList.add(listeners, owner, listener);
    }

    private void unlisten(Object owner, EventListener listener) {
        ListenerList.remove(listeners, owner, listener);
    }

    /**
     * The owner's value as an observable value, one per owner: it follows the property, and setting
     * it sets the property.
     */
    public com.drarovan.ramona.core.BooleanProperty valueOf(Object owner) {
        // computeIfAbsent makes at most one view per owner; later calls get the cached one.
        return views.computeIfAbsent(owner, o -> {
            // The view reaches its owner only through this weak reference, so the view itself does
            // not hold the weakly keyed owner in memory.
            WeakReference<Object> ref = new WeakReference<>(o);
            // The view starts at the owner's value at creation time.
            com.drarovan.ramona.core.BooleanProperty view = new com.drarovan.ramona.core.BooleanProperty(valueAt(o)) {
                @Override
                public void set(boolean value) {
                    Object target = ref.get();
                    // Writing only on a difference stops the echo. setAt tells listeners, and the
                    // listener below calls view.set with the same value. That inner call finds the
                    // property and the value equal and only updates the view. If the owner is
                    // gone, only the view changes.
                    if (target != null && valueAt(target) != value) {
                        setAt(target, value);
                    }
                    super.set(value);
                }
            };
            // Keeps the view in step with changes made any other way, such as applyAt on the
            // owner; changes made by storeAt do not reach it.
            listen(o, event -> {
                Object target = ref.get();
                if (target != null) {
                    view.set(valueAt(target));
                }
            });
            return view;
        });
    }

    /** The value of a property that stands alone, as a preference does: it is its own owner. */
    public boolean getValue() { return valueAt(this); }

    /**
     * ModelObject overloads route by name. The get names read, and the set names record through
     * setAt. The apply, update, change and setQuietly names notify through applyAt. The store
     * names write with no notice through storeAt.
     */
    public boolean getValue(ModelObject owner) { return valueAt(owner); }
    public boolean get(ModelObject owner) { return valueAt(owner); }
    public void setValue(ModelObject owner, boolean value) { setAt(owner, value); }
    public void set(ModelObject owner, boolean value) { setAt(owner, value); }
    public void setValueInternal(ModelObject owner, boolean value) { setAt(owner, value); }
    /**
     * Changes only this owner's stored value, not the property's default, and tells no one.
     */
    public void setDefaultValue(ModelObject owner, boolean value) { storeAt(owner, value); }
    public void applyValue(ModelObject owner, boolean value) { applyAt(owner, value); }
    public void updateValue(ModelObject owner, boolean value) { applyAt(owner, value); }
    public void changeValue(ModelObject owner, boolean value) { applyAt(owner, value); }
    /**
     * Goes through applyAt, so listeners are told of a change.
     */
    public void setQuietly(ModelObject owner, boolean value) { applyAt(owner, value); }
    public void setStoredValue(ModelObject owner, boolean value) { storeAt(owner, value); }
    public void storeValue(ModelObject owner, boolean value) { storeAt(owner, value); }
    public void assignValue(ModelObject owner, boolean value) { storeAt(owner, value); }
    public void setDirect(ModelObject owner, boolean value) { storeAt(owner, value); }
    public void addListener(ModelObject owner, ChangeListener listener) { listen(owner, listener); }
    public void removeListener(ModelObject owner, ChangeListener listener) { unlisten(owner, listener); }
    public void addObserver(ModelObject owner, PropertyObserver observer) { listen(owner, observer); }
    public void removeObserver(ModelObject owner, PropertyObserver observer) { unlisten(owner, observer); }
    public void addValueListener(ModelObject owner, ObjectEventListener listener) { listen(owner, listener); }
    public void removeValueListener(ModelObject owner, ObjectEventListener listener) { unlisten(owner, listener); }
    public com.drarovan.ramona.core.ReadableValueHandle getReadableHandle(ModelObject owner) {
        // Each handle and reference accessor builds a new object on every call.
        return new com.drarovan.ramona.core.BooleanValueHandle(owner, this);
    }
    public com.drarovan.ramona.core.ObservableHandle getObservableHandle(ModelObject owner) {
        return new com.drarovan.ramona.core.BooleanValueHandle(owner, this);
    }
    public ValueHandle getHandle(ModelObject owner) { return new ValueHandle(owner, this); }
    public PropertyReference getPropertyReference(ModelObject owner) { return new PropertyReference(owner, this); }
    public ObservableReference getObservableReference(ModelObject owner) { return new ReferenceValue(owner, this); }
    /**
     * These all come from valueOf, so for one owner they return the same cached observable.
     */
    public ObservableValue getObservableValue(ModelObject owner) { return valueOf(owner); }
    public SettableValue getSettableValue(ModelObject owner) { return valueOf(owner); }
    public ReadableValue getReadableValue(ModelObject owner) { return valueOf(owner); }
    public ValueHolder getValueHolder(ModelObject owner) { return valueOf(owner); }
    public ValueSource getValueSource(ModelObject owner) { return valueOf(owner); }

    /**
     * CoreObject overloads follow the same routes; setFieldValue stores with no notice.
     */
    public boolean getValue(CoreObject owner) { return valueAt(owner); }
    public void setValue(CoreObject owner, boolean value) { setAt(owner, value); }
    public void updateValue(CoreObject owner, boolean value) { applyAt(owner, value); }
    public void setFieldValue(CoreObject owner, boolean value) { storeAt(owner, value); }
    public void addListener(CoreObject owner, ChangeListener listener) { listen(owner, listener); }
    public void removeListener(CoreObject owner, ChangeListener listener) { unlisten(owner, listener); }

    public boolean getValue(DocumentObject owner) { return valueAt(owner); }
    public boolean get(DocumentObject owner) { return valueAt(owner); }
    public void setValue(DocumentObject owner, boolean value) { setAt(owner, value); }
    public void set(DocumentObject owner, boolean value) { setAt(owner, value); }
    /**
     * Notifies listeners without a record; setField below only stores.
     */
    public void assign(DocumentObject owner, boolean value) { applyAt(owner, value); }
    public void setField(DocumentObject owner, boolean value) { storeAt(owner, value); }
    public void addListener(DocumentObject owner, ValueListener listener) { listen(owner, listener); }
    public void removeListener(DocumentObject owner, ValueListener listener) { unlisten(owner, listener); }
    public ValueHandle getHandle(DocumentObject owner) { return new ValueHandle(owner, this); }
    public ObservableValue getObservable(DocumentObject owner) { return valueOf(owner); }
    public ObservableValue observableValueOf(DocumentObject owner) { return valueOf(owner); }
    public SettableValue getSettable(DocumentObject owner) { return valueOf(owner); }
    public SettableValue settableValueOf(DocumentObject owner) { return valueOf(owner); }
    public PropertyValue propertyValueOf(DocumentObject owner) { return valueOf(owner); }

    public boolean getValue(com.drarovan.ramona.core.PropertyObject owner) { return valueAt(owner); }
    public void setValue(com.drarovan.ramona.core.PropertyObject owner, boolean value) { setAt(owner, value); }
    public void applyValue(com.drarovan.ramona.core.PropertyObject owner, boolean value) { applyAt(owner, value); }
    /**
     * Stores only, so no listener and no view hears the change.
     */
    public void setValueSilently(com.drarovan.ramona.core.PropertyObject owner, boolean value) { storeAt(owner, value); }
    public void addListener(com.drarovan.ramona.core.PropertyObject owner, BooleanChangeListener listener) { listen(owner, listener); }
    public void removeListener(com.drarovan.ramona.core.PropertyObject owner, BooleanChangeListener listener) { unlisten(owner, listener); }
    public com.drarovan.ramona.core.PropertyDescriptor getPropertyDescriptor(com.drarovan.ramona.core.PropertyObject owner) {
        // Built from the name and the current value as a plain boolean, so the descriptor does not
        // follow later changes.
        return new com.drarovan.ramona.core.BooleanPropertyDescriptor(getName(), valueAt(owner));
    }
    public com.drarovan.ramona.core.ValueDescriptor getValueDescriptor(com.drarovan.ramona.core.PropertyObject owner) {
        return new com.drarovan.ramona.core.BooleanPropertyDescriptor(getName(), valueAt(owner));
    }
    public com.drarovan.ramona.core.ItemDescriptor getItemDescriptor(com.drarovan.ramona.core.PropertyObject owner) {
        return new com.drarovan.ramona.core.BooleanPropertyDescriptor(getName(), valueAt(owner));
    }

    public boolean getValue(ObjectInstance owner) { return valueAt(owner); }
    public boolean getBooleanValue(ObjectInstance owner) { return valueAt(owner); }
    public void setValue(ObjectInstance owner, boolean value) { setAt(owner, value); }
    public void setBooleanValue(ObjectInstance owner, boolean value) { setAt(owner, value); }
    /**
     * changeValue and changeBooleanValue notify without a record; assignValue and initValue only
     * store.
     */
    public void changeValue(ObjectInstance owner, boolean value) { applyAt(owner, value); }
    public void changeBooleanValue(ObjectInstance owner, boolean value) { applyAt(owner, value); }
    public void assignValue(ObjectInstance owner, boolean value) { storeAt(owner, value); }
    public void initValue(ObjectInstance owner, boolean value) { storeAt(owner, value); }
    public void addListener(ObjectInstance owner, ChangeListener listener) { listen(owner, listener); }
    public void removeListener(ObjectInstance owner, ChangeListener listener) { unlisten(owner, listener); }
    public void addListener(ObjectInstance owner, EventListener listener) { listen(owner, listener); }
    public void removeListener(ObjectInstance owner, EventListener listener) { unlisten(owner, listener); }
    /**
     * Returns a new reference over the owner and this property on each call.
     */
    public BooleanValueReference playheadFollowItem(ObjectInstance owner) { return new BooleanValueReference(owner, this); }
    public ObservableValue getObservable(ObjectInstance owner) { return valueOf(owner); }
    public com.drarovan.ramona.core.Property getProperty(ObjectInstance owner) { return valueOf(owner); }
    public com.drarovan.ramona.core.PrimitiveProperty getPrimitiveProperty(ObjectInstance owner) { return valueOf(owner); }

    public boolean getBooleanValue(PropertyOwner owner) { return valueAt(owner); }
    public void setBooleanValue(PropertyOwner owner, boolean value) { setAt(owner, value); }
    /**
     * Notifies without a record; assignBooleanValue below only stores.
     */
    public void changeBooleanValue(PropertyOwner owner, boolean value) { applyAt(owner, value); }
    public void assignBooleanValue(PropertyOwner owner, boolean value) { storeAt(owner, value); }
    public void addValueListener(PropertyOwner owner, ValueListener listener) { listen(owner, listener); }
    public void removeValueListener(PropertyOwner owner, ValueListener listener) { unlisten(owner, listener); }
    public ScalarValue getScalarValue(PropertyOwner owner) { return valueOf(owner); }
    public ObservableValue getObservable(PropertyOwner owner) { return valueOf(owner); }
    public PropertyValue getPropertyValue(PropertyOwner owner) { return valueOf(owner); }

    public boolean getValue(StateHolder owner) { return valueAt(owner); }
    public void setValue(StateHolder owner, boolean value) { setAt(owner, value); }
    /**
     * Stores with no notice, like the ChangeContext setRawValue.
     */
    public void setRawValue(StateHolder owner, boolean value) { storeAt(owner, value); }
    public ValueTarget getTarget(StateHolder owner) { return valueOf(owner); }
    public ModulationSource getModulationSource(StateHolder owner) { return valueOf(owner); }
    public DisplayValue getDisplayValue(StateHolder owner) { return valueOf(owner); }

    /**
     * setSelected records the change; setState and setWrappedValue apply it without a record but
     * tell listeners.
     */
    public void setSelected(ChangeContext owner, boolean value) { setValue(owner, value); }
    public void setState(ChangeContext owner, boolean value) { applyValue(owner, value); }
    public com.drarovan.ramona.core.SerialType getValueType(ChangeContext owner) { return new com.drarovan.ramona.core.BooleanParameter(owner, this); }
    public StyleLayout getLayout(ChangeContext owner) { return getStyleLayout(owner); }
    public StyleNumber getNumber(ChangeContext owner) { return getStyleNumber(owner); }
    public com.drarovan.ramona.core.StyleReference getBinding(ChangeContext owner) { return getStyleBinding(owner); }
    public void setWrappedValue(ChangeContext owner, boolean value) { applyValue(owner, value); }
    /**
     * Each style accessor builds a new BoolParamRef, as getStyleNumber does.
     */
    public com.drarovan.ramona.core.BooleanSource getNumberStyle(ChangeContext owner) { return new BoolParamRef(owner, this); }
    public com.drarovan.ramona.core.ObservableRef getLayoutStyle(ChangeContext owner) { return new BoolParamRef(owner, this); }
    public com.drarovan.ramona.core.ParamRef getBindingStyle(ChangeContext owner) { return new BoolParamRef(owner, this); }

    // the owner type under each version's name

    public PropertyDefault getOwnerClass() { return getOwner(); }
    /**
     * Every alias returns the single owner from setOwner, or null before it is set.
     */
    public PropertyDefault ownerClass() { return getOwner(); }
    public PropertyDefault getPropertyType() { return getOwner(); }
    public PropertyDefault getPropertyDefault() { return getOwner(); }
    public PropertyDefault getCategory() { return getOwner(); }
    public PropertyDefault getDefaults() { return getOwner(); }
    public Object getDataType() { return getOwner(); }
    public ObjectType getObjectType() { return getOwner(); }
    public ObjectType getType() { return getOwner(); }
    public Object getDeclaringType() { return getOwner(); }

    public boolean isReadOnly() {
        // Always false: every setter here writes.
        return false;
    }

    public boolean isTransient() {
        // True only when a subclass makes isPersistent false.
        return !isPersistent();
    }

    public boolean isUndoable() {
        // Undoable exactly when persistent, so a transient property is never undoable unless this
        // is overridden.
        return isPersistent();
    }
}
