/*
 * Registers a preference group named window_z_order, with nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The order the program's windows are stacked in. */
public class WindowZOrder extends PrefGroup {
    public WindowZOrder() {
        super("window_z_order");
    }
}
