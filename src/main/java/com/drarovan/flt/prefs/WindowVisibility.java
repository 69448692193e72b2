/*
 * Registers a preference group named window_visibility, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** Which panels of the program's window are shown. */
public class WindowVisibility extends PrefGroup {
    public WindowVisibility() {
        super("window_visibility");
    }
}
