/*
 * Deferred task that steps the preset search session to the next result and loads that preset file
 * into the current device. It needs both a device and a session, and when no result is selected
 * after the step, nothing is shown or loaded.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.BrowserSearchResult;

class DeviceSection$4
implements Runnable {
    final DeviceSection this$0;

    DeviceSection$4(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null && this.this$0.mPresetSearchSession != null) {
            this.this$0.mPresetSearchSession.selectNext();
            BrowserSearchResult browserSearchResult = this.this$0.mPresetSearchSession.getSelectedResult();
            if (browserSearchResult != null) {
                // The notification is issued before the load is started.
                this.this$0.showPresetNotification(browserSearchResult.getName(), this.this$0.getPresetPrefix());
                this.this$0.mDevice.loadPreset(browserSearchResult.getLocation().getFile().getAbsolutePath());
            }
        }
    }
}
