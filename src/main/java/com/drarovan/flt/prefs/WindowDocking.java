/*
 * Registers a preference group named window_docking, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** Which panels of the program's window are docked. */
public class WindowDocking extends PrefGroup {
    public WindowDocking() {
        super("window_docking");
    }
}
