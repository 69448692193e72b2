/*
 * Resends the full preset result names for any change on the category or creator lists it is
 * registered with.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ChangeListener;

class DeviceSection$21$2 implements ChangeListener {
    final DeviceSection$21 this$1;

    DeviceSection$21$2(final DeviceSection$21 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void eventOccurred(final Object o) {
        this$1.sendValue(this$1.this$0.mDevice);
    }
}
