/*
 * Supplies a device-chain section whose send count is fixed when it is built: getNumSends returns
 * the integer given as the last constructor argument and queries nothing else.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.ControlSurfaceHost;

class DeviceSection$1 extends SimpleDeviceChainSection {
    final int val$numLayerSends;
    final DeviceSection this$0;

    DeviceSection$1(final DeviceSection deviceSection, final ControlSurfaceHost host, final String channelFilter, final int n) {
        super(host, channelFilter);
        this.this$0 = deviceSection;
        this.val$numLayerSends = n;
    }

    @Override
    protected int getNumSends() {
        return this.val$numLayerSends;
    }
}
