/*
 * When run, selects a preset creator by index using the numbering of the list DeviceSection$23
 * sends: 0 selects the default and n selects item n-1. Without a search session it does nothing.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.TimelineMarker;

class DeviceSection$26 implements Runnable {
    final int val$index;
    final DeviceSection this$0;

    DeviceSection$26(final DeviceSection this$0, final int index) {
        this.this$0 = this$0;
        this.val$index = index;
    }

    @Override
    public void run() {
        if (this.this$0.mPresetSearchSession != null) {
            final TimelineMarker creators = this.this$0.mPresetSearchSession.getCreators();
            if (this.val$index == 0) {
                creators.selectDefault();
            }
            else if (this.val$index > 0 && creators.getItemCount() >= this.val$index) {
                creators.select(creators.getItem(this.val$index - 1));
            }
        }
    }
}
