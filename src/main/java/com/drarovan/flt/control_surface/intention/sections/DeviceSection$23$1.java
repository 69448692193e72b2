/*
 * Resends the creator list through the enclosing observer whenever the creator list it is
 * registered on changes.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ChangeListener;

class DeviceSection$23$1 implements ChangeListener {
    final DeviceSection$23 this$1;

    DeviceSection$23$1(final DeviceSection$23 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void eventOccurred(final Object o) {
        this$1.sendValue(this$1.this$0.mDevice);
    }
}
