/*
 * Registers a preference group named window_snapshot, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The last saved state of the program's window. */
public class WindowSnapshot extends PrefGroup {
    public WindowSnapshot() {
        super("window_snapshot");
    }
}
