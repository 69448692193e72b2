/*
 * Keeps the knob value of a device style state under the key knob_value. setTarget with a Device3
 * records the change and then goes through applyValue, which stores the value and tells any
 * registered knob listeners. applyValue passes every other key on to the base class.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.Device3;
import unnamed.Linkable;
import unnamed.ListenerList;

/**
 * The style state of a themed device: it holds the knob style. A change of it is recorded, so it
 * can be undone, and told to the knob listeners.
 */
public class DeviceState extends ChangeContext {
    private static final String KNOB = "knob_value";
    public Device3 knobValue;
    /**
     * Created on the first listener registration; until then a change of the knob notifies no one.
     */
    private ListenerList knobListeners;

    public Device3 getKnobValue() {
        return knobValue;
    }

    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, KNOB);
    }

    public void setTarget(Device3 value) {
        // An identical value records nothing; otherwise the old and new values are recorded before
        // the new one is applied.
        if (value != knobValue) {
            recordChange(KNOB, this, knobValue, value);
            applyValue(KNOB, value);
        }
    }

    /**
     * The cast requires the preset to be a Device3 or null.
     */
    public void setLinkable(Linkable preset) {
        setTarget((Device3) preset);
    }

    public void setTarget(ChangeListener listener) {
        if (knobListeners == null)
            knobListeners = new ListenerList();
        knobListeners.addListener(listener);
    }

    /**
     * Removes the listener, and does nothing if no listener was ever added.
     */
    public void setListener(ChangeListener listener) {
        if (knobListeners != null)
            knobListeners.removeListener(listener);
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        if (!KNOB.equals(feature)) {
            super.applyValue(feature, value);
            return;
        }
        Device3 old = knobValue;
        knobValue = (Device3) value;
        if (knobListeners != null)
            knobListeners.fireValueChanged(getBindingParameter(), value, old);
    }
}
