/*
 * Text property of an object type that keeps its fixed settings and routes many overloaded
 * accessors, one group per owner type, through four private helpers: read, set with a record,
 * apply with notice, and store silently. An owner that is a ChangeContext always goes to the
 * inherited getValue, setValue, applyValue, setStoredValue and listener methods. Any other owner
 * keeps its value in a weak map here, with its own listener lists. Bindings and controller-script
 * observers reuse the same set and listen paths, so they behave the same for both kinds of owner.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueHandle;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueTarget;

/**
 * A text property of an object type: whether its text is computed from other values, its default
 * text, the choices it takes (null for free text) and the least and most characters a value may
 * have.
 */
public abstract class BaseStringProperty extends Property {
    private final boolean computed;
    private final String defaultValue;
    private final Object choices;
    private final int minLength;
    private final int maxLength;
    /**
     * Values of owners that are not a ChangeContext; keys are held weakly, so an entry goes once
     * its owner is otherwise unreachable.
     */
    private final Map<Object, Object> held = new WeakHashMap<>();
    /**
     * Listener lists for the same non-ChangeContext owners; applyAt fires these and listen fills
     * them through the ListenerList helpers.
     */
    private final Map<Object, ListenerList> heldListeners = new WeakHashMap<>();
    /**
     * Held strongly and keyed by List.of(owner, observer), so the same pair finds the same
     * listener in removeObserver; List.of throws NullPointerException if either element is null.
     */
    private final Map<Object, ChangeListener> observers = new java.util.HashMap<>();

    protected BaseStringProperty(String name, int id, boolean computed, String defaultValue, Object choices,
            int minLength, int maxLength) {
        super(name, id);
        this.computed = computed;
        this.defaultValue = defaultValue;
        this.choices = choices;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public boolean isComputed() {
        return computed;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public Object getChoices() {
        return choices;
    }

    /** The object's text, or the default while none was set. */
    public String getString(ChangeContext object) {
        Object value = getValue(object);
        // A stored null and an owner never set both yield the default text; a stored value that is
        // not a String makes this cast throw ClassCastException.
        return value == null ? defaultValue : (String) value;
    }

    /**
     * Always the opposite of isComputed.
     */
    public boolean isEditable() {
        return !computed;
    }

    // ---- the owner types and names of the generated versions: each reads the owner's value, sets
    // it (recorded), applies it (stored, listeners told) or stores it (no record, no notice). An
    // owner that is no ChangeContext keeps its value here, unrecorded.

    private Object valueAt(Object owner) {
        // An owner with nothing in held reads as null, which getString turns into the default.
        return owner instanceof ChangeContext ? getValue((ChangeContext) owner) : held.get(owner);
    }

    private void setAt(Object owner, Object value) {
        if (owner instanceof ChangeContext) {
            setValue((ChangeContext) owner, value);
        } else {
            // There is nothing to record for such an owner, so setting it falls back to applying
            // it, and its listeners are still told.
            applyAt(owner, value);
        }
    }

    private void applyAt(Object owner, Object value) {
        if (owner instanceof ChangeContext) {
            applyValue((ChangeContext) owner, value);
            return;
        }
        // put returns the previous value, null if none, which is what the listeners receive as the
        // old value.
        Object old = held.put(owner, value);
        ListenerList list = heldListeners.get(owner);
        // Listeners hear only a real change: setting "a" twice fires once, and going from null to
        // "a" fires with null as the old value.
        if (list != null && !java.util.Objects.equals(old, value)) {
            list.fireValueChanged(owner, value, old);
        }
    }

    private void storeAt(Object owner, Object value) {
        if (owner instanceof ChangeContext) {
            setStoredValue((ChangeContext) owner, value);
        } else {
            // No listener list is read here, so observers of this owner miss the change.
            held.put(owner, value);
        }
    }

    private void listen(Object owner, ChangeListener listener, boolean add) {
        if (owner instanceof ChangeContext) {
            if (add) {
                addListener((ChangeContext) owner, listener);
            } else {
                removeListener((ChangeContext) owner, listener);
            }
        } else if (add) {
            // These lists are the ones applyAt fires, so listeners of a non-ChangeContext owner
            // hear only applied or set values, never stored ones.
            ListenerList.add(heldListeners, owner, listener);
        } else {
            ListenerList.remove(heldListeners, owner, listener);
        }
    }

    /**
     * Whether the owner is also a ChangeContext, not its declared type, decides which store these
     * calls reach.
     */
    public Object getValueObject(DocumentObject owner) { return valueAt(owner); }
    public void setValue(DocumentObject owner, String value) { setAt(owner, value); }
    public void setValueObject(DocumentObject owner, Object value) { setAt(owner, value); }
    public void setText(DocumentObject owner, String value) { setAt(owner, value); }
    public void applyValue(DocumentObject owner, String value) { applyAt(owner, value); }
    public void applyValueObject(DocumentObject owner, Object value) { applyAt(owner, value); }
    public void setFieldValue(DocumentObject owner, String value) { storeAt(owner, value); }
    public void setTextSilently(DocumentObject owner, String value) { storeAt(owner, value); }
    public void setValueSilently(DocumentObject owner, Object value) { storeAt(owner, value); }
    /**
     * Each call returns a new wrapper, so callers cannot rely on getting the same object twice for
     * one owner.
     */
    public ValueHandle getHandle(DocumentObject owner) { return new ValueHandle(owner, this); }
    public ValueReference getReference(DocumentObject owner) { return new StringValue(owner, this); }
    public ObservableValue getObservable(DocumentObject owner) { return new StringValue(owner, this); }
    public SettableValue getSettable(DocumentObject owner) { return new StringValue(owner, this); }
    public ValueSource getSource(DocumentObject owner) { return new StringValue(owner, this); }

    public Object getObjectValue(ModelObject owner) { return valueAt(owner); }
    public void setValue(ModelObject owner, String value) { setAt(owner, value); }
    public void setValue(ModelObject owner, Object value) { setAt(owner, value); }
    /**
     * Takes the same recorded path as setValue; nothing here marks the change as internal.
     */
    public void setValueInternal(ModelObject owner, String value) { setAt(owner, value); }
    public void setValueInternal(ModelObject owner, Object value) { setAt(owner, value); }
    /**
     * Stores this owner's value silently; the property-wide defaultValue field is left untouched.
     */
    public void setDefaultValue(ModelObject owner, String value) { storeAt(owner, value); }
    public void addListener(ModelObject owner, ChangeListener listener) { listen(owner, listener, true); }
    public void removeListener(ModelObject owner, ChangeListener listener) { listen(owner, listener, false); }
    public ObservableValue getObservableValue(ModelObject owner) { return new StringValue(owner, this); }
    public SettableValue getSettableValue(ModelObject owner) { return new StringValue(owner, this); }
    public ValueSource getValueSource(ModelObject owner) { return new StringValue(owner, this); }

    public Object getValueObject(CoreObject owner) { return valueAt(owner); }
    public void setValue(CoreObject owner, String value) { setAt(owner, value); }
    public void setValueObject(CoreObject owner, Object value) { setAt(owner, value); }
    /**
     * Cached values go through storeAt, so they are neither recorded nor announced.
     */
    public void setCachedValue(CoreObject owner, String value) { storeAt(owner, value); }
    public void setCachedValueObject(CoreObject owner, Object value) { storeAt(owner, value); }

    public Object getObjectValue(StateHolder owner) { return valueAt(owner); }
    public void setValue(StateHolder owner, String value) { setAt(owner, value); }
    public void setObjectValue(StateHolder owner, Object value) { setAt(owner, value); }
    public void setRawValue(StateHolder owner, String value) { storeAt(owner, value); }
    public ValueTarget getTarget(StateHolder owner) { return new StringValue(owner, this); }
    public ModulationSource getModulationSource(StateHolder owner) { return new StringValue(owner, this); }
    public DisplayValue getDisplayValue(StateHolder owner) { return new StringValue(owner, this); }
    /** Sets a view state's value; the plain property keeps no bindings for it to win over. */
    public void setOverrideValue(StateHolder owner, String value) { setValue(owner, value); }
    /**
     * A value that is not a String makes this cast throw ClassCastException before anything is
     * set.
     */
    public void setObjectOverrideValue(StateHolder owner, Object value) { setOverrideValue(owner, (String) value); }

    /** Makes a view state's value follow the binding until unbind. */
    public void bind(StateHolder owner, PropertyBinding binding) {
        // The key List.of(owner, this) names this follow, so unbind with the same owner and
        // binding ends it; each value goes through setValue as its toString text, null stays null,
        // and for a ChangeContext owner every update is recorded.
        binding.follow(java.util.List.of(owner, this), value -> setValue(owner, value == null ? null : value.toString()));
    }

    public void unbind(StateHolder owner, PropertyBinding binding) {
        binding.unfollow(java.util.List.of(owner, this));
    }

    /**
     * Sends the owner's value to a controller script's observer whenever it changes, until the
     * observer is removed from that owner.
     */
    public void addObserver(DocumentObject owner, ValueObserver observer) {
        // The event itself is ignored; the observer gets the value read at the moment of the
        // notice.
        ChangeListener listener = event -> observer.send(valueAt(owner));
        observers.put(java.util.List.of(owner, observer), listener);
        listen(owner, listener, true);
    }

    public void removeObserver(DocumentObject owner, ValueObserver observer) {
        // Removing a pair that was never added finds no listener and does nothing.
        ChangeListener listener = observers.remove(java.util.List.of(owner, observer));
        if (listener != null) {
            listen(owner, listener, false);
        }
    }

    // the owner type under each version's name

    public PropertyDefault getPropertyDefault() { return getOwner(); }
    /**
     * Each of these returns the same getOwner() result; getDataType differs only in declaring
     * Object as its return type.
     */
    public PropertyDefault getPropertyType() { return getOwner(); }
    public PropertyDefault getCategory() { return getOwner(); }
    public PropertyDefault getDefaultSource() { return getOwner(); }
    public Object getDataType() { return getOwner(); }
}
