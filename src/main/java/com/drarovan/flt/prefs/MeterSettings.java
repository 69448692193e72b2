/*
 * Holds the meter style, which starts at PEAK; nothing here changes it after construction.
 */
package com.drarovan.flt.prefs;

import unnamed.MeterStyle;

/** The preferences of the level meters. */
public class MeterSettings {
    private MeterStyle meterStyle = MeterStyle.PEAK;

    public MeterStyle getMeterStyle() {
        return meterStyle;
    }
}
