/*
 * Base class for a parameter that holds two doubles, value and otherValue, and gives each the same
 * change pipeline. A public final setter asks Transaction.current for an open transaction and
 * wraps the change in beginChange/endChange when there is one. It then goes through the
 * overridable setXInternal to applyX. applyX ignores an equal value; otherwise it calls
 * notifyChange, stores the value, runs the onXChanged hook with the old value and fires the
 * listeners registered for this instance. Listener sets live in static HashMaps keyed by instance,
 * shared across all instances and subclasses, and every view and type comes from
 * FloatCore.parameterContext().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleFieldRef;
import com.drarovan.ramona.core.Transaction;

import java.util.HashMap;

public abstract class AbstractDoubleParameter extends BaseParameter implements DoubleSource {
    // Listener sets are created lazily and kept per instance in shared maps.
    private static HashMap valueListeners;
    /**
     * These starting values matter to applyValue: setting value to -24.0 or otherValue to 24.0 on
     * a fresh object changes nothing and fires nothing.
     */
    protected double value=-24.0D;
    private static HashMap otherValueListeners;
    protected double otherValue=24.0D;

    protected AbstractDoubleParameter() {
    }

    protected final void initialize() {
    }

    public ParameterView getParameterView() {
        // Both casts need the concrete subclass to be a ParameterView and a CoreObject, or this
        // throws ClassCastException.
        return (ParameterView)(FloatCore.parameterContext().cloneObject((CoreObject)((ParameterView)this)));
    }

    public ParameterContext getParameterContext() {
        return FloatCore.parameterContext();
    }

    public DoubleFieldRef getValueView() {
        assert(this.isConsistent());

        return new DoubleFieldRef(this, this.getParameterContext().valueField());
    }

    @Override
    public  double getValue() {
        assert(this.isConsistent());

        return this.value;
    }

    public final void setValue( double newValue) {
        assert(this.isConsistent());

        Transaction currentTransaction_ = Transaction.current(this);
        if(currentTransaction_ != null) {
            // beginChange gets the field reference and the boxed new value while the field still
            // holds the old value; endChange follows only after the whole apply step has run.
            currentTransaction_.beginChange(this.getValueView(), Double.valueOf(newValue));
        }
        this.setValueInternal(newValue);
        if(currentTransaction_ != null) {
            currentTransaction_.endChange();
        }

    }

    /**
     * The public setter is final, so a subclass that must adjust or reject values overrides this
     * step, which sits between the transaction wrapping and applyValue.
     */
    protected void setValueInternal( double newValue) {
        assert(this.isConsistent());
        assert(this.isConsistent());

        this.applyValue(newValue);
    }

    protected void applyValue( double newValue) {
        assert(this.isConsistent());
        // This is a plain != on doubles. -0.0 over 0.0 counts as equal and does nothing, while NaN
        // over NaN counts as a change on every call because NaN != NaN.
        if(newValue != this.value) {
            // notifyChange is called before the field is written, so at that moment getValue()
            // still returns the old value.
            notifyChange(this.getParameterContext().valueField(), this, newValue);
            double oldValue_ = this.value;
            this.value = newValue;
            // The hook runs after the field is updated and before the listeners fire. Setting 3.0
            // over the default passes -24.0 to the hook.
            this.onValueChanged(oldValue_);
            if(valueListeners != null) {
                // The lookup uses this object's equals and hashCode, so a subclass that overrides
                // them changes which listener set is found.
                ListenerSet listeners_ = (ListenerSet)valueListeners.get(this);
                if(listeners_ != null) {
                    // Listeners receive a new field reference, then the new value, then the old
                    // value.
                    listeners_.fireValueChanged(this.getValueView(), newValue, oldValue_);
                }
            }

        }
    }

    /**
     * Empty hook for subclasses; applyValue calls it only after a real change.
     */
    protected void onValueChanged( double oldValue) {
        assert(this.isConsistent());

    }

    public void addValueListener( ValueListener listener) {
        assert(listener != null);
        assert(this.isConsistent());

        ListenerSet listeners_;
        // The shared map is created on the first registration by any instance; until then every
        // apply step skips the listener lookup.
        if(valueListeners == null) {
            valueListeners = new HashMap();
        }

        listeners_ = (ListenerSet)valueListeners.get(this);
        if(listeners_ == null) {
            listeners_ = new ListenerSet();
            // Each instance gets its own set on first use, and the map keeps the instance as a key
            // until its last listener is removed.
            valueListeners.put(this, listeners_);
        }

        listeners_.addListener(listener);
    }

    public void removeValueListener( ValueListener listener) {
        assert(this.isConsistent());
        // With no map, or no set for this instance, removal only trips the assertions and
        // otherwise does nothing.
        assert(valueListeners != null);

        if(valueListeners != null) {
            ListenerSet listeners_ = (ListenerSet)valueListeners.get(this);
            assert(listeners_ != null);
            if(listeners_ != null) {
                listeners_.removeListener(listener);
                // The entry is dropped once the set is empty, so the static map stops holding a
                // reference to this instance.
                if(listeners_.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }

    }

    public DoubleFieldRef getOtherValueView() {
        assert(this.isConsistent());

        return new DoubleFieldRef(this, this.getParameterContext().otherValueField());
    }

    @Override
    public  double getOtherValue() {
        assert(this.isConsistent());

        return this.otherValue;
    }

    /**
     * This uses the same transaction wrapping as setValue, but with the otherValue field
     * reference.
     */
    public final void setOtherValue( double newValue) {
        assert(this.isConsistent());

        Transaction currentTransaction_ = Transaction.current(this);
        if(currentTransaction_ != null) {
            currentTransaction_.beginChange(this.getOtherValueView(), Double.valueOf(newValue));
        }
        this.setOtherValueInternal(newValue);
        if(currentTransaction_ != null) {
            currentTransaction_.endChange();
        }

    }

    protected void setOtherValueInternal( double newValue) {
        assert(this.isConsistent());
        assert(this.isConsistent());

        this.applyOtherValue(newValue);
    }

    protected void applyOtherValue( double newValue) {
        assert(this.isConsistent());
        // The comparison is the same as in applyValue, but listeners come from
        // otherValueListeners, which is separate from the value listener map.
        if(newValue != this.otherValue) {
            notifyChange(this.getParameterContext().otherValueField(), this, newValue);
            double oldValue_ = this.otherValue;
            this.otherValue = newValue;
            this.onOtherValueChanged(oldValue_);
            if(otherValueListeners != null) {
                ListenerSet listeners_ = (ListenerSet)otherValueListeners.get(this);
                if(listeners_ != null) {
                    listeners_.fireValueChanged(this.getOtherValueView(), newValue, oldValue_);
                }
            }

        }
    }

    protected void onOtherValueChanged( double oldValue) {
        assert(this.isConsistent());

    }

    /**
     * This registers in a separate map, so a listener that wants changes to both fields must be
     * added once through each add method.
     */
    public void addOtherValueListener( ValueListener listener) {
        assert(listener != null);
        assert(this.isConsistent());

        ListenerSet listeners_;
        if(otherValueListeners == null) {
            otherValueListeners = new HashMap();
        }

        listeners_ = (ListenerSet)otherValueListeners.get(this);
        if(listeners_ == null) {
            listeners_ = new ListenerSet();
            otherValueListeners.put(this, listeners_);
        }

        listeners_.addListener(listener);
    }

    public void removeOtherValueListener( ValueListener listener) {
        assert(this.isConsistent());
        assert(otherValueListeners != null);

        if(otherValueListeners != null) {
            ListenerSet listeners_ = (ListenerSet)otherValueListeners.get(this);
            assert(listeners_ != null);
            if(listeners_ != null) {
                listeners_.removeListener(listener);
                if(listeners_.getListenerCount() == 0) {
                    otherValueListeners.remove(this);
                }
            }
        }

    }

    // Typed accessors for each supertype.
    @Override
    public BaseParameterType getBaseParameterType() {
        return this.getParameterContext();
    }

    @Override
    public BaseParameter getBaseParameterView() {
        return this.getParameterView();
    }

    @Override
    public CoreObjectType getCoreObjectType() {
        return this.getParameterContext();
    }

    @Override
    public CoreObject getCoreObjectView() {
        return this.getParameterView();
    }

    @Override
    public DoubleValueType getDoubleValueType() {
        return this.getParameterContext();
    }

    @Override
    public DoubleValue getDoubleValueView() {
        return this.getParameterView();
    }

    @Override
    public NumberValueType getNumberValueType() {
        return this.getParameterContext();
    }

    @Override
    public NumberValue getNumberValueView() {
        return this.getParameterView();
    }

    @Override
    public RangedValue getRangedValueView() {
        return this.getParameterView();
    }

    @Override
    public RangedValueType getRangedValueType() {
        return this.getParameterContext();
    }

    @Override
    public ValueObjectType getValueObjectType() {
        return this.getParameterContext();
    }

    @Override
    public ValueObject getValueObjectView() {
        return this.getParameterView();
    }

    @Override
    public EntityType getEntityType() {
        return this.getParameterContext();
    }

    @Override
    public Entity getEntityView() {
        return this.getParameterView();
    }

    @Override
    public PersistableType getPersistableType() {
        return this.getParameterContext();
    }

    @Override
    public Persistable getPersistableView() {
        return this.getParameterView();
    }

    @Override
    public CoreNode getCoreNodeView() {
        return this.getParameterView();
    }

    @Override
    public CoreNodeType getCoreNodeType() {
        return this.getParameterContext();
    }

    @Override
    public Object clone() {
        // clone() returns the context-made parameter view instead of calling Object.clone.
        return this.getParameterView();
    }
}
