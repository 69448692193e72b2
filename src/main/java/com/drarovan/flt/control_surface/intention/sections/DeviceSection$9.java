/*
 * Deferred task that steps back the filter returned by getCreatorFilter and announces the selected
 * creator name with the creator prefix. Nothing is loaded into the device, and the task needs both
 * a device and a search session.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.FilterItem;
import unnamed.TimelineMarker;

class DeviceSection$9
implements Runnable {
    final DeviceSection this$0;

    DeviceSection$9(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null && this.this$0.mPresetSearchSession != null) {
            TimelineMarker timelineMarker = this.this$0.mPresetSearchSession.getCreatorFilter();
            timelineMarker.selectPrevious();
            FilterItem filterItem = timelineMarker.getSelectedItem(0);
            if (filterItem != null) {
                this.this$0.showPresetNotification(filterItem.getName(), this.this$0.getPresetCreatorPrefix());
            }
        }
    }
}
