/*
 * Listener that switches the section to whichever device becomes current, falling back to the
 * original device when the new value is null.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.Device;
import unnamed.EventListener;
import unnamed.ValueChangeEvent;

class DeviceSection$37
implements EventListener<ValueChangeEvent> {
    final DeviceSection this$0;

    DeviceSection$37(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    public void eventOccurred(ValueChangeEvent valueChangeEvent) {
        Device device = (Device)valueChangeEvent.getNewValue();
        if (device != null) {
            this.this$0.setExistingOrAuditionedDevice(device);
        } else if (this.this$0.mOriginalDevice != null && this.this$0.mOriginalDevice.getParent() != null) {
            this.this$0.setExistingOrAuditionedDevice(this.this$0.mOriginalDevice);
        }
    }
}
