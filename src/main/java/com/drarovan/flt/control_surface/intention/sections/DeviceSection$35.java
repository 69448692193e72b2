/*
 * List adapter that recomputes the section's next and previous parameter-page flags whenever a
 * mapping page is inserted or about to be removed.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.DeviceMappingPage;
import unnamed.ListChangeAdapter;
import unnamed.ObservableList;

class DeviceSection$35
extends ListChangeAdapter<DeviceMappingPage> {
    final DeviceSection this$0;

    DeviceSection$35(DeviceSection deviceSection, boolean notifyExisting) {
        // The notifyExisting flag is passed to the superclass unchanged.
        super(notifyExisting);
        this.this$0 = deviceSection;
    }

    /**
     * The page and its index are not used; only the flags are recomputed.
     */
    protected void insertedItem(ObservableList<DeviceMappingPage> list, DeviceMappingPage deviceMappingPage, int index) {
        this.this$0.checkHasNextAndPrevParameterPage();
    }

    protected void aboutToRemoveItem(ObservableList<DeviceMappingPage> list, DeviceMappingPage deviceMappingPage, int index) {
        this.this$0.checkHasNextAndPrevParameterPage();
    }
}
