/*
 * Observes the section's own mPresetCreator value instead of anything read from a device.
 * Construction arguments pass unchanged to ValueObserver, and Device is reported as the object
 * class.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ObservableValue;
import unnamed.ValueObserver;

class DeviceSection$14 extends ValueObserver<Device> {
    final DeviceSection this$0;

    DeviceSection$14(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable, final int length, final String text) {
        super(host, callable, length, text);
        this.this$0 = deviceSection;
    }

    @Override
    protected ObservableValue getValueToObserve(final Device device) {
        // The device argument is not used, so the same value is observed whichever device is
        // connected.
        return this.this$0.mPresetCreator;
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
