/*
 * Observes the preset name value of a Device for the owning section. The host, callback, length
 * and text go straight to ValueObserver, and getObjectClass tells the base class which object type
 * it expects.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ObservableValue;
import unnamed.ValueObserver;

class DeviceSection$11 extends ValueObserver<Device> {
    final DeviceSection this$0;

    DeviceSection$11(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable, final int length, final String text) {
        super(host, callable, length, text);
        this.this$0 = deviceSection;
    }

    @Override
    protected ObservableValue getValueToObserve(final Device device) {
        // The observed value is taken from the device passed in, so it follows whichever device
        // the base class connects.
        return device.getPresetNameValue();
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
