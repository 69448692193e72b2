/*
 * Binds an attribute observer to Device objects that reports the section's own
 * mHasNextParameterPage flag, so the script callback follows whether a later parameter page
 * exists.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.ControlSurfaceHost;
import unnamed.Device;

class DeviceSection$3
extends AttributeObserver<Device>
{
    final DeviceSection this$0;

    DeviceSection$3(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable) {
        super(controlSurfaceHost, callable);
        this.this$0 = deviceSection;
    }

    public Class<Device> getObjectClass() {
        return Device.class;
    }

    /**
     * The device argument is ignored, and every device maps to the same section-level flag.
     */
    protected Attribute<Boolean> getAttribute(Device device) {
        return this.this$0.mHasNextParameterPage;
    }
}
