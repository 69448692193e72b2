/*
 * Registers a preference group named window_layout, with nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The layout of the panels of the program's window. */
public class WindowLayout extends PrefGroup {
    public WindowLayout() {
        super("window_layout");
    }
}
