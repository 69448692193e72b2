/*
 * When run, adds the owning section's current device to the selection of its DeviceSelectable
 * capability. It does nothing if no device is set or if the device lacks that capability.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.DeviceSelectable;

class DeviceSection$16 implements Runnable {
    final DeviceSection this$0;

    DeviceSection$16(final DeviceSection this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null) {
            // getCapability may return null, and the check below relies on this, so devices
            // without the capability are skipped.
            final DeviceSelectable deviceSelectable = (DeviceSelectable)this.this$0.mDevice.getCapability(DeviceSelectable.class);
            if (deviceSelectable != null) {
                deviceSelectable.getSelection().getDevices().add(this.this$0.mDevice);
            }
        }
    }
}
