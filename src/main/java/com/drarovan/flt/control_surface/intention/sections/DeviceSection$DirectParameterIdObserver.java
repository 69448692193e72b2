/*
 * Direct parameter observer that publishes the device's list of parameter ids instead of
 * per-parameter values. On connect and on each contents change, the whole id array goes to the
 * callback. On disconnect an empty array is sent, so the script receives a list in each case.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.Parameter;

class DeviceSection$DirectParameterIdObserver
extends DeviceSection$DirectParameterObserver {
    final DeviceSection this$0;

    public DeviceSection$DirectParameterIdObserver(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable) {
        super(deviceSection, controlSurfaceHost, callable);
        this.this$0 = deviceSection;
    }

    @Override
    protected String getParameterValue(String parameterId, Parameter parameter) {
        return parameterId;
    }

    /**
     * Per-parameter sends are dropped here, although the base refresh calls this for every id, so
     * only the full list reaches the callback.
     */
    @Override
    protected void sendValueForParameter(String parameterId, Object value) {
    }

    @Override
    protected Object getDefaultValue() {
        return "";
    }

    @Override
    public void connectTo(Device device) {
        super.connectTo(device);
        // Sends the id array that the superclass stored during connect.
        this.callback(new Object[]{this.getParameterIDs()});
    }

    @Override
    public void disconnectFrom(Device device) {
        super.disconnectFrom(device);
        this.callback(new Object[]{new String[0]});
    }

    @Override
    protected void updateParameterIDs(Device device) {
        super.updateParameterIDs(device);
        // The ids are read from the device again here, after the superclass has stored its own
        // copy.
        this.callback(new Object[]{device.getParameterIds()});
    }
}
