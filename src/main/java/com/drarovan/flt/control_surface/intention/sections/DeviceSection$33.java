/*
 * Deferred task that moves the section to a requested parameter page of the device mapping bank.
 * The request is clamped first, and nothing happens if it equals the current page or if no device
 * or bank is attached.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.DeviceMappingPage;

class DeviceSection$33
implements Runnable {
    final int val$page;
    final DeviceSection this$0;

    DeviceSection$33(DeviceSection deviceSection, int page) {
        this.this$0 = deviceSection;
        this.val$page = page;
    }

    @Override
    public void run() {
        if (this.this$0.mDevice != null && this.this$0.mDeviceMappingBank != null) {
            int page = this.this$0.clampPageToRange(this.val$page);
            if (page != this.this$0.mParameterPage.getIntegerValue()) {
                if (this.this$0.mDeviceMappingPage != null) {
                    // The previous page is disconnected before the stored page number changes.
                    this.this$0.disconnectFromDeviceMappingPage(this.this$0.mDeviceMappingPage);
                }
                this.this$0.mParameterPage.setValue(page);
                // If the clamped index is not below the page count, the page number is still
                // stored, but no page is connected and no notification is shown.
                if (page < this.this$0.mDeviceMappingBank.getPageCount()) {
                    DeviceMappingPage deviceMappingPage = this.this$0.mDeviceMappingBank.getPage(page);
                    this.this$0.connectToDeviceMappingPage(deviceMappingPage);
                    this.this$0.showMappingNotification(deviceMappingPage.getName());
                }
                // Runs after every page change, including one with no page connected, so the next
                // and previous flags follow the new index.
                this.this$0.checkHasNextAndPrevParameterPage();
            }
        }
    }
}
