/*
 * Every swing change ends in applyValue, which stores the value and then fires to the listeners
 * with the new and old values. applyValue passes every other feature to the superclass, so this
 * override handles the swing key alone.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;

/**
 * A timing modifier node with a swing amount in [0, 1]. setSwing is one edit on the node's
 * recorder and clamps the value; setSwingRaw stores it as given. Either change is recorded, so it
 * can be undone, and told to the swing listeners.
 */
public class DeviceNode extends AbstractTimingModifier {
    private static final String SWING = "swing";
    double swing;
    private ListenerList swingListeners;

    public double getSwing() {
        return swing;
    }

    public DoubleControl getSwingControl() {
        // Builds a new control object on each call, naming this node and the swing key.
        return new DoubleControl(this, SWING);
    }

    public void setSwing(double value) {
        EditRecorder recorder = EditRecorder.forObject(this);
        // Records the value as requested, before clamping; with no recorder, the change is applied
        // without an enclosing edit.
        if (recorder != null)
            recorder.record(getSwingControl(), value);
        // For example, 1.3 becomes 1.0 and -0.2 becomes 0.0.
        setSwingRaw(Math.min(Math.max(value, 0.0), 1.0));
        if (recorder != null)
            recorder.end();
    }

    public void setSwingRaw(double value) {
        // An equal value records no change and fires nothing.
        if (value != swing) {
            recordChange(SWING, this, swing, value);
            applyValue(SWING, value);
        }
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        if (!SWING.equals(feature)) {
            super.applyValue(feature, value);
            return;
        }
        double old = swing;
        swing = (Double) value;
        if (swingListeners != null)
            swingListeners.fireValueChanged(getSwingControl(), swing, old);
    }

    public void addListener(ChangeListener listener) {
        if (swingListeners == null)
            swingListeners = new ListenerList();
        swingListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        if (swingListeners != null)
            swingListeners.removeListener(listener);
    }
}
