/*
 * Contents listener owned by a direct parameter observer. On any contents change, it re-reads the
 * parameter ids and resends every value through updateParameterIDs, and it skips that work while
 * the section has no device.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ChangeListener;
import unnamed.ContentsChangedEvent;
import unnamed.Device;

class DeviceSection$DirectParameterObserver$1
implements ChangeListener<ContentsChangedEvent> {
    final DeviceSection$DirectParameterObserver this$1;

    DeviceSection$DirectParameterObserver$1(DeviceSection$DirectParameterObserver directParameterObserver) {
        this.this$1 = directParameterObserver;
    }

    @Override
    public void eventOccurred(ContentsChangedEvent contentsChangedEvent) {
        Device device = this.this$1.this$0.getDevice();
        if (device != null) {
            this.this$1.updateParameterIDs(device);
        }
    }
}
