/*
 * Holds the transport's time format in one mutable field that starts as BEATS; setMode stores any
 * value it is given, null included.
 */
package com.drarovan.flt.prefs;

import unnamed.TimeFormat;

/** The preferred format of the time shown in the transport: beats, seconds or samples. */
public class TimeDisplayPreference {
    private TimeFormat mode = TimeFormat.BEATS;

    public TimeFormat getMode() {
        return mode;
    }

    public void setMode(TimeFormat mode) {
        this.mode = mode;
    }
}
