/*
 * String observer that feeds the section's mSampleName to a script callback, handing the maxChars
 * limit and fallback text to the superclass.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.StringValue;
import unnamed.StringValueObserver;

class DeviceSection$32
extends StringValueObserver<Device> {
    final DeviceSection this$0;

    DeviceSection$32(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable, int maxChars, String fallback) {
        super(controlSurfaceHost, callable, maxChars, fallback);
        this.this$0 = deviceSection;
    }

    /**
     * The device argument is ignored, and the section-level value is returned for any device.
     */
    protected StringValue getValueToObserve(Device device) {
        return this.this$0.mSampleName;
    }

    public Class<Device> getObjectClass() {
        return Device.class;
    }
}
