/*
 * Forwards each value change to the enclosing DeviceSection$19. The event's value is cast to
 * DisplayValue, and sendValue turns it into text for the callback.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ChangeListener;
import unnamed.DisplayValue;
import unnamed.ValueChangeEvent;

class DeviceSection$19$1 implements ChangeListener<ValueChangeEvent> {
    final DeviceSection$19 this$1;

    DeviceSection$19$1(final DeviceSection$19 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void eventOccurred(final ValueChangeEvent valueChangeEvent) {
        this$1.sendValue((DisplayValue)valueChangeEvent.getValue());
    }
}
