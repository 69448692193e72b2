/*
 * Deferred task that moves the preset search's category filter to its next entry and announces the
 * selected category with the category prefix. Unlike preset stepping, it loads nothing into the
 * device, and it needs both a device and a search session.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.CategoryFilter;
import unnamed.FilterItem;

class DeviceSection$6
implements Runnable {
    final DeviceSection this$0;

    DeviceSection$6(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null && this.this$0.mPresetSearchSession != null) {
            CategoryFilter categoryFilter = this.this$0.mPresetSearchSession.getCategoryFilter();
            categoryFilter.selectNext();
            FilterItem filterItem = categoryFilter.getSelectedItem(0);
            if (filterItem != null) {
                this.this$0.showPresetNotification(filterItem.getName(), this.this$0.getPresetCategoryPrefix());
            }
        }
    }
}
