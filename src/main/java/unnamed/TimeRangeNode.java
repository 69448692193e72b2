/*
 * Mirrors the from-time field into a DoublePropertyValue for listeners; both setFromTime and
 * outside sets of that value record the change before assigning it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyValue;

/** A node that spans a range of time, from its from_time on. */
public class TimeRangeNode extends ChangeContext {
    /**
     * Pairs the getter with assignFromTime, the setter that records nothing.
     */
    private static final ValueAccess FROM_TIME = access(TimeRangeNode::getFromTime, TimeRangeNode::assignFromTime);

    double fromTime;

    /** The from time as a value: setting it sets the node's from time. */
    private final DoublePropertyValue fromTimeValue = new DoublePropertyValue(0.0) {
        @Override
        public void set(double value) {
            // An outside set of 2.0 while fromTime is 1.0 goes to setFromTime, which records 1.0
            // to 2.0; assignFromTime then sets fromTime to 2.0 before calling set again, so this
            // check sees equal values and passes to the base set, ending the loop.
            if (value != fromTime) {
                setFromTime(value);
            } else {
                super.set(value);
            }
        }
    };

    public double getFromTime() {
        return fromTime;
    }

    /** Sets the from time; the change is recorded so it can be undone. */
    public void setFromTime(double time) {
        recordChange(FROM_TIME, this, fromTime, time);
        assignFromTime(time);
    }

    /** Sets the from time with no record; the listeners are told. */
    public void assignFromTime(double time) {
        // Must stay before the value's set; otherwise that set would see a different time and call
        // setFromTime again.
        fromTime = time;
        fromTimeValue.set(time);
    }

    public DoublePropertyValue fromTimeValue() {
        return fromTimeValue;
    }

    public void addFromTimeListener(ValueListener listener) {
        fromTimeValue.addListener(listener);
    }

    public void removeFromTimeListener(ValueListener listener) {
        fromTimeValue.removeListener(listener);
    }
}
