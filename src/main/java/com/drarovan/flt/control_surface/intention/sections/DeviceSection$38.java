/*
 * Selection listener that refreshes the section's selected-preset metadata on every selection
 * change, without reading the event itself.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ChangeListener;
import unnamed.SelectionChangeEvent;

class DeviceSection$38
implements ChangeListener<SelectionChangeEvent> {
    final DeviceSection this$0;

    DeviceSection$38(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    @Override
    public void eventOccurred(SelectionChangeEvent selectionChangeEvent) {
        this.this$0.updateSelectedPresetMetadata();
    }
}
