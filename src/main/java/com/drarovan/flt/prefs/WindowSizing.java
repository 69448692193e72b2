/*
 * Registers a preference group named window_sizing, with nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The sizes of the panels of the program's window. */
public class WindowSizing extends PrefGroup {
    public WindowSizing() {
        super("window_sizing");
    }
}
