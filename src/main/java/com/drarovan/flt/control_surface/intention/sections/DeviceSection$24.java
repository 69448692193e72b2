/*
 * When run, loads the preset at a given position of the section's search results into the current
 * device. Nothing happens when there is no device or search session, or when the index lies
 * outside 0 to size-1.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.BrowserSearchResult;
import unnamed.Children;

class DeviceSection$24 implements Runnable {
    static final boolean $assertionsDisabled;
    final int val$index;
    final DeviceSection this$0;

    DeviceSection$24(final DeviceSection this$0, final int index) {
        this.this$0 = this$0;
        this.val$index = index;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice == null || this.this$0.mPresetSearchSession == null) {
            return;
        }
        final Children<BrowserSearchResult> children = this.this$0.mPresetSearchSession.getResults();
        // With 4 results, indexes 0 to 3 load and 4 or -1 are ignored.
        if (this.val$index >= 0 && this.val$index < children.size()) {
            final BrowserSearchResult child = children.get(this.val$index);
            // With assertions enabled, a null entry at a valid index throws AssertionError.
            // Otherwise the check below skips it.
            if (!DeviceSection$24.$assertionsDisabled && child == null) {
                throw new AssertionError();
            }
            if (child != null) {
                // The preset is loaded from the absolute path of the result's file.
                this.this$0.mDevice.loadPreset(child.getFile().getAbsolutePath());
            }
        }
    }

    static {
        // The flag follows DeviceSection's assertion setting, so enabling assertions for that
        // class also enables the check in run.
        $assertionsDisabled = !DeviceSection.class.desiredAssertionStatus();
    }
}
