/*
 * When run, sets a parameter of the section's current device, looked up by id, from a step value
 * and a resolution. It returns early if there is no device or no matching parameter.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.RangedParameter;

class DeviceSection$29 implements Runnable {
    final String val$id;
    final Number val$resolution;
    final Number val$value;
    final DeviceSection this$0;

    DeviceSection$29(final DeviceSection this$0, final String id, final Number resolution, final Number value) {
        this.this$0 = this$0;
        this.val$id = id;
        this.val$resolution = resolution;
        this.val$value = value;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice == null) {
            return;
        }
        final RangedParameter parameter = this.this$0.mDevice.getParameter(this.val$id);
        if (parameter == null) {
            return;
        }
        double n;
        // A resolution r of 2 or more maps steps 0 to r-1 onto 0 to 1 by multiplying by 1/(r-1).
        // For example, with r equal to 5, step 2 becomes 0.5. With r below 2 the value is passed
        // unscaled.
        if (this.val$resolution.doubleValue() >= 2.0) {
            n = 1.0 / (this.val$resolution.doubleValue() - 1.0);
        }
        else {
            n = 1.0;
        }
        parameter.setValue(this.val$value.doubleValue() * n);
    }
}
