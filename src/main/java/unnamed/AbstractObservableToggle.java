/*
 * A boolean toggle control whose value, listeners and stepping all go through a shared host taken
 * from ServiceRegistry2. setValue first records the change against the host's value parameter,
 * then stores the value, calls onValueChanged, and finally notifies this instance's listeners.
 * Listeners are kept in a static map keyed by instance, which is created only when the first
 * listener is added. increment and decrement use a ValueStepper found for the control when there
 * is one, and the subclass hooks otherwise. The value, listener and stepping methods assert
 * isAttached.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ControlTarget;
import com.drarovan.ramona.core.StyleValue;

import java.util.HashMap;

public abstract class AbstractObservableToggle extends ControlBase2 implements BooleanParameter {

    /**
     * Holds one ListenerList per toggle that has listeners; an entry is removed when its list
     * becomes empty.
     */
    private static HashMap listeners;
    
    protected boolean value = false;

    protected AbstractObservableToggle() {
    }

    protected final void init() {
    }

    public ToggleControl getSelf() {
        // The cast means a subclass that is not a ToggleControl throws ClassCastException.
        return (ToggleControl) ServiceRegistry2.getInstance().resolve((StyleValue) (ToggleControl) this);
    }

    public ParameterHost getHost() {
        return ServiceRegistry2.getInstance();
    }

    public BoolParamRef createEvent() {
        assert isAttached();
        return new BoolParamRef(this, getHost().getValueParam());
    }

    public boolean getValue() {
        assert isAttached();
        return value;
    }

    public void setValue(boolean value) {
        assert isAttached();

        // Setting the current value again records nothing, skips the hook and fires no event.
        if (value != this.value) {
            recordChange(getHost().getValueParam(), this, value);

            // The previous value is kept so the hook and the listeners both receive it.
            final boolean prevValue = this.value;
            this.value = value;
            onValueChanged(prevValue);

            if (listeners != null) {
                ListenerList listeners = (ListenerList) this.listeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(createEvent(), value, prevValue);
                }
            }
        }
    }

    protected void onValueChanged(boolean prev) {
        assert isAttached();
    }

    public void addListener(ChangeListener listener) {
        assert listener != null;
        assert isAttached();

        if (listeners == null) {
            listeners = new HashMap();
        }

        ListenerList eventListeners = (ListenerList) listeners.get(this);

        if (eventListeners == null) {
            eventListeners = new ListenerList();
            listeners.put(this, eventListeners);
        }

        eventListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        assert isAttached();
        // These asserts catch removal when no listener was ever added; with assertions off, such a
        // call does nothing.
        assert listeners != null;

        if (listeners != null) {
            ListenerList eventListeners = (ListenerList) listeners.get(this);
            assert eventListeners != null;

            if (eventListeners != null) {
                eventListeners.removeListener(listener);

                // Removing the empty list stops the static map from holding on to this toggle.
                if (eventListeners.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    public final void increment() {
        assert isAttached();

        // A stepper found for this control takes precedence over onIncrement.
        ValueStepper step = ValueStepper.find((ControlTarget) this);

        if (step != null) {
            applyIncrement(step);
        } else {
            onIncrement();
        }
    }

    protected abstract void onIncrement();

    protected void applyIncrement(ValueStepper step) {
        assert isAttached();
        assert step != null;

        step.apply(getHost().getIncrementAction(), this, null);
    }

    public final void decrement() {
        assert isAttached();

        // As in increment, a found stepper takes precedence over the subclass hook.
        ValueStepper step = ValueStepper.find((ControlTarget) this);

        if (step != null) {
            applyDecrement(step);
        } else {
            onDecrement();
        }
    }

    protected abstract void onDecrement();

    protected void applyDecrement(ValueStepper step) {
        assert isAttached();
        assert step != null;

        step.apply(getHost().getDecrementAction(), this, null);
    }

    @Override
    public ParamKeys getHostAsOwner() {
        return getHost();
    }

    @Override
    public ControlBase2 getTarget() {
        return getSelf();
    }

    @Override
    public HostContext getHostContext() {
        return getHost();
    }

    @Override
    public StyleValue asDevice() {
        return getSelf();
    }

    @Override
    public ChangeContext asNode() {
        return getSelf();
    }

    @Override
    public ContextHolder getTopContext() {
        return getHost();
    }

    @Override
    public Object clone() {
        // Returns the control resolved by the registry, not a new copy.
        return getSelf();
    }

}
