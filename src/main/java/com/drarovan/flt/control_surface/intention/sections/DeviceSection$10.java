/*
 * When run, toggles the activation parameter of the owning section's current device; if no device
 * is set it does nothing.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.BooleanParameter;
import unnamed.Device;

class DeviceSection$10 implements Runnable {
    final DeviceSection this$0;

    DeviceSection$10(final DeviceSection this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final Device mDevice = this.this$0.mDevice;
        if (mDevice != null) {
            final BooleanParameter activation = mDevice.getActivationParameter();
            // Reads the value, then writes its inverse, so true becomes false and false becomes
            // true.
            activation.setValue(!activation.getValue());
        }
    }
}
