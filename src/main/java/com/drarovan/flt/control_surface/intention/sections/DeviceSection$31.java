/*
 * Number attribute observer that reports the section's mPosition to the script callback, at the
 * resolution passed to the constructor.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.NumberAttribute;
import unnamed.NumberAttributeObserver;

class DeviceSection$31
extends NumberAttributeObserver {
    final DeviceSection this$0;

    DeviceSection$31(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable, int resolution) {
        super(controlSurfaceHost, callable, resolution);
        this.this$0 = deviceSection;
    }

    /**
     * The observed object is not used, so every device maps to the same section attribute.
     */
    protected NumberAttribute getAttribute(Object object) {
        return this.this$0.mPosition;
    }

    public Class<Device> getObjectClass() {
        return Device.class;
    }
}
