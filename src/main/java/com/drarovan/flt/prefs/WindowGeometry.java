/*
 * Registers a preference group named window_geometry, with nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The geometry of the program's window. */
public class WindowGeometry extends PrefGroup {
    public WindowGeometry() {
        super("window_geometry");
    }
}
