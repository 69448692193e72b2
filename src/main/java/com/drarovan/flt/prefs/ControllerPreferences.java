/*
 * A preferences group built under the name "controller_preferences" that holds one hardware port,
 * the note input that every controller plays into.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/**
 * The preferences of the controllers: the note input that all of them play into.
 */
public class ControllerPreferences extends PrefGroup {
    /**
     * Described as device "controllers", from channel 0 for one channel, of type "note".
     */
    private final HardwarePort noteInput = new HardwarePort("All controllers", "controllers", 0, 1, "note");

    public ControllerPreferences() {
        super("controller_preferences");
    }

    public HardwarePort getNoteInput() {
        return noteInput;
    }
}
