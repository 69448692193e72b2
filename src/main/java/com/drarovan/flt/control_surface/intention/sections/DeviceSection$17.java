/*
 * Reports the section's mIsPlugin attribute through AttributeObserver, typed for Device objects,
 * so the callback follows that attribute.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.ControlSurfaceHost;
import unnamed.Device;

class DeviceSection$17 extends AttributeObserver<Device> {
    final DeviceSection this$0;

    DeviceSection$17(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }

    @Override
    protected Attribute getAttribute(final Device device) {
        // The device argument is not used; the attribute always comes from the owning section.
        return this.this$0.mIsPlugin;
    }
}
