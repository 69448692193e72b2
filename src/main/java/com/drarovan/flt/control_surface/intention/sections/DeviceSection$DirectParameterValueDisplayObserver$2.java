/*
 * Event listener with an empty body, held by the value-display observer and attached to observed
 * display-value parameters. The values themselves reach the outer observer through device-level
 * display events.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.EventListener;
import unnamed.ValueChangeEvent;

class DeviceSection$DirectParameterValueDisplayObserver$2
implements EventListener<ValueChangeEvent> {
    final DeviceSection$DirectParameterValueDisplayObserver this$1;

    DeviceSection$DirectParameterValueDisplayObserver$2(DeviceSection$DirectParameterValueDisplayObserver directParameterValueDisplayObserver) {
        this.this$1 = directParameterValueDisplayObserver;
    }

    @Override
    public void eventOccurred(ValueChangeEvent valueChangeEvent) {
    }
}
