/*
 * When run, selects a preset category by index using the numbering of the list DeviceSection$22
 * sends: 0 selects the default and n selects item n-1. Without a search session it does nothing.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.CategoryList;

class DeviceSection$25 implements Runnable {
    final int val$index;
    final DeviceSection this$0;

    DeviceSection$25(final DeviceSection this$0, final int index) {
        this.this$0 = this$0;
        this.val$index = index;
    }

    @Override
    public void run() {
        if (this.this$0.mPresetSearchSession != null) {
            final CategoryList categories = this.this$0.mPresetSearchSession.getCategories();
            if (this.val$index == 0) {
                categories.selectDefault();
            }
            else if (this.val$index > 0 && categories.getItemCount() >= this.val$index) {
                categories.select(categories.getItem(this.val$index - 1));
            }
        }
    }
}
