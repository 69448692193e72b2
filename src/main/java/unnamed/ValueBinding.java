/*
 * Stores one value per target object through the Property base's address, load and store helpers.
 * It calls a per-target ChangeHandler only when applyValue really changes a value. It also ties a
 * control to a model: bindMatch keeps a boolean widget property true exactly while the model
 * equals the start value, and attach and detach record the control, source and parameter. toIndex
 * and getValueAt convert between a value from 0 to 1 and the steps of a control that has count
 * steps.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectInstance;

/**
 * A binding of one value: as a property of a binding target it holds the bound value of each
 * target; as a control binding it keeps a value in step with a model value.
 */
public class ValueBinding extends Property {
    private Object owner;
    private Object source;
    private Object parameter;
    private double value;
    private boolean enabled = true;
    private int index;
    private int count;
    private Object target;

    public ValueBinding(String name, int id, boolean isAbstract) {
        super(name, id);
    }

    public ValueBinding() {
        this(null, 0, false);
    }

    /**
     * A binding of the model value, starting from the given value.
     */
    public ValueBinding(Object value, Object model) {
        this();
        source = model;
        parameter = value;
    }

    /** Makes the target follow whether the model holds the value this binding started from. */
    void bindMatch(Widget.Property<Boolean> target) {
        // The model passed to the two-argument constructor must be a Widget.Property; any other
        // source fails this cast with ClassCastException.
        Widget.Property<?> model = (Widget.Property<?>) source;
        // An IntValue start value is compared by what its get() returns now, read once at bind
        // time, so later changes to that IntValue are not followed.
        Object expected = parameter instanceof IntValue ? (Object) ((IntValue) parameter).get() : parameter;
        model.addListener(event -> target.set(java.util.Objects.equals(model.get(), expected)));
        // Sets the target once at bind time, because the listener fires only on later changes.
        target.set(java.util.Objects.equals(model.get(), expected));
    }

    // ---- as a control binding

    /**
     * Binds the control to the modulation source of the parameter.
     */
    public void attach(Object control, Object source, Object parameter) {
        owner = control;
        this.source = source;
        this.parameter = parameter;
    }

    public void detach() {
        owner = null;
        source = null;
        parameter = null;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * The step of the control that a value from 0 to 1 falls on.
     */
    public double toIndex(double value) {
        // Rounds to the nearest step: with count 5, a value of 0.6 gives round(0.6 * 4) =
        // round(2.4) = 2. With one step or none the result is always 0.
        return count <= 1 ? 0 : Math.round(value * (count - 1));
    }

    /**
     * The value from 0 to 1 that a step of the control stands for.
     */
    public double getValueAt(int index, Object target) {
        // Inverse of toIndex: with count 5, step 2 gives 2 / 4 = 0.5. The cast to double keeps the
        // division from truncating to 0.
        return count <= 1 ? 0.0 : (double) index / (count - 1);
    }

    public Object getFromClass() { return getOwner(); }
    /**
     * Each ObjectInstance accessor first finds the target's storage with obj(c), then reads or
     * writes it through the base class helpers.
     */
    public Object getReadableReference(ObjectInstance c) { return address(obj(c)); }
    public Object getReference(ObjectInstance c) { return address(obj(c)); }
    public Object getValue(ObjectInstance c) { return load(obj(c)); }
    public Object getWritableReference(ObjectInstance c) { return address(obj(c)); }
    /**
     * setValue and storeValue store the value without telling any handler; only applyValue reports
     * a change.
     */
    public void setValue(ObjectInstance c, Object v) { store(obj(c), v); }
    public void storeValue(ObjectInstance c, Object v) { store(obj(c), v); }

    /** The handler each target tells when its value is changed through this binding. */
    private final java.util.Map<ObjectInstance, ChangeHandler> handles = new java.util.WeakHashMap<>();

    /**
     * A target keeps at most one handler, and a later call replaces it. The map holds targets
     * weakly, so an entry goes once its target is otherwise unreachable.
     */
    public void setHandle(ObjectInstance c, ChangeHandler handle) { handles.put(c, handle); }
    public void applyHandle(ObjectInstance c, ChangeHandler handle) { setHandle(c, handle); }

    /** Stores the value and tells the target's handler when it changed. */
    public void applyValue(ObjectInstance c, Object v) {
        // The old value is read before the store so that an unchanged value, compared by equals
        // with nulls included, calls no handler: storing 3 over 3 stays silent.
        Object old = load(obj(c));
        store(obj(c), v);
        ChangeHandler handle = handles.get(c);
        if (handle != null && !java.util.Objects.equals(old, v)) {
            handle.valueChanged(c, old, v);
        }
    }
}
