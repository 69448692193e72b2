/*
 * Observes the value attribute of the given device's activation parameter, which is the parameter
 * DeviceSection$10 toggles, so the callback follows its true/false state.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.ControlSurfaceHost;
import unnamed.Device;

class DeviceSection$27 extends AttributeObserver<Device> {
    final DeviceSection this$0;

    DeviceSection$27(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
    }

    @Override
    protected Attribute getAttribute(final Device device) {
        // Taken from the device passed in, so it follows whichever device is connected.
        return device.getActivationParameter().getValueAttribute();
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
