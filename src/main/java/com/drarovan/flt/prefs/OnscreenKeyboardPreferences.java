/*
 * Holds six on/off switches and two contact-area ranges as final fields created once, so the
 * getters always hand out the same objects and listeners attached to them stay attached. Switches
 * are returned as BooleanSetting and ranges as NumberSetting, which keeps callers to those
 * interfaces. The ranges use a private NumberSetting with fixed bounds and a one-unit step.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.NumberValue;
import unnamed.AutomationViewState.Switch;
import unnamed.BooleanSetting;
import unnamed.PrefGroup;

/**
 * The on-screen keyboard preferences: how touch and pen input pick the pitch, whether pressure is
 * simulated from the contact area and within which area range, and whether its settings are shown.
 */
public class OnscreenKeyboardPreferences extends PrefGroup {
    private final Switch touchNoteOnQuantize = new Switch(null, true);
    private final Switch touchSlideQuantize = new Switch(null, false);
    private final Switch simulatePressure = new Switch(null, false);
    private final Switch penNoteOnQuantize = new Switch(null, true);
    private final Switch penSlideQuantize = new Switch(null, false);
    private final Switch settingsShown = new Switch(null, false);
    /**
     * The two ranges never overlap: the minimum area tops out at 4000 and the maximum starts at
     * 5000, so while each stays within its bounds the minimum stays below the maximum. They start
     * at 1000 and 12000.
     */
    private final Range maxContactArea = new Range(5000, 20000, 12000);
    private final Range minContactArea = new Range(0, 4000, 1000);

    public OnscreenKeyboardPreferences() {
        super("onscreen_keyboard_preferences");
    }

    public BooleanSetting getTouchNoteOnQuantize() {
        return touchNoteOnQuantize;
    }

    public BooleanSetting getTouchSlideQuantize() {
        return touchSlideQuantize;
    }

    public BooleanSetting getSimulatePressure() {
        return simulatePressure;
    }

    public BooleanSetting getPenNoteOnQuantize() {
        return penNoteOnQuantize;
    }

    public BooleanSetting getPenSlideQuantize() {
        return penSlideQuantize;
    }

    public BooleanSetting getSettingsShown() {
        return settingsShown;
    }

    public NumberSetting getMaxContactArea() {
        return maxContactArea;
    }

    public NumberSetting getMinContactArea() {
        return minContactArea;
    }

    /** A contact area preference, in square device units, within its range. */
    private static final class Range implements NumberSetting {
        private final double minimum, maximum;
        /**
         * The bounds are only reported through getMinimum and getMaximum; the value is held in a
         * DoublePropertyValue started at the given number.
         */
        private final DoublePropertyValue value;

        Range(double minimum, double maximum, double value) {
            this.minimum = minimum;
            this.maximum = maximum;
            this.value = new DoublePropertyValue(value);
        }

        public double getMinimum() {
            return minimum;
        }

        public double getMaximum() {
            return maximum;
        }

        public double getStep() {
            // Areas move in whole units with no unit text shown; for example, 12000 steps to
            // 12001.
            return 1;
        }

        public String getUnit() {
            return "";
        }

        public NumberValue getValue() {
            return value;
        }
    }
}
