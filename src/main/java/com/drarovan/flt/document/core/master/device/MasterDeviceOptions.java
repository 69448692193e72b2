/*
 * Holds a single flag that starts as false, so new options stay disabled until setEnabled(true) is
 * called.
 */
package com.drarovan.flt.document.core.master.device;

/** The options of a device on the master chain; a device applies them while they are enabled. */
public class MasterDeviceOptions {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
