/*
 * Observes the section's current ParameterPage through PageObserver, typed for Device objects. The
 * integer given to the constructor is passed to the base class unchanged.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ParameterPage;
import unnamed.PageObserver;

class DeviceSection$18 extends PageObserver<ParameterPage, Device> {
    final DeviceSection this$0;

    DeviceSection$18(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable, final int n) {
        super(host, callable, n);
        this.this$0 = deviceSection;
    }

    @Override
    protected ParameterPage getAttribute(final Device device) {
        // Returns the section's mParameterPage whatever device is passed in.
        return this.this$0.mParameterPage;
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
