/*
 * Deferred task that nudges one parameter of the section's current device by a number of
 * resolution steps. It does nothing when no device is attached or when the id matches no
 * parameter.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.Parameter;

class DeviceSection$30
implements Runnable {
    final String val$id;
    final Number val$resolution;
    final Number val$increment;
    final DeviceSection this$0;

    DeviceSection$30(DeviceSection deviceSection, String id, Number resolution, Number increment) {
        this.this$0 = deviceSection;
        this.val$id = id;
        this.val$resolution = resolution;
        this.val$increment = increment;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null) {
            Parameter parameter = this.this$0.mDevice.getParameter(this.val$id);
            if (parameter != null) {
                // size of one step at the given resolution, in normalized units
                double step = this.val$resolution.doubleValue() >= 2.0 ? 1.0 / (this.val$resolution.doubleValue() - 1.0) : 1.0;
                // For example, resolution 128 gives a step of 1/127, so increment 3 adds 3/127.
                // Any resolution below 2 makes one increment span the full normalized range.
                parameter.incrementValue(this.val$increment.doubleValue() * step);
            }
        }
    }
}
