/*
 * Direct parameter observer that streams normalized parameter values. Connecting first runs the
 * base setup, which sends the current value of every parameter, and then registers for the
 * device's normalized-value events. Each event is mapped back to a parameter id and forwarded only
 * if wantsParameter accepts it.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.flt.document.core.iface.DocumentObject;

import org.mozilla.javascript.Callable;

import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.NormalizedValueEvent;
import unnamed.Parameter;

class DeviceSection$DirectParameterNormalizedValueObserver
extends DeviceSection$DirectParameterObserver
implements ChangeListener<NormalizedValueEvent> {
    final DeviceSection this$0;

    public DeviceSection$DirectParameterNormalizedValueObserver(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable) {
        super(deviceSection, controlSurfaceHost, callable);
        this.this$0 = deviceSection;
    }

    @Override
    public void connectTo(Device device) {
        super.connectTo(device);
        device.addNormalizedValueListener(this);
    }

    @Override
    public void disconnectFrom(Device device) {
        // The device listener is removed before the base class drops its contents listener and
        // ids, reversing the order used in connectTo.
        device.removeNormalizedValueListener(this);
        super.disconnectFrom(device);
    }

    @Override
    protected Double getParameterValue(String parameterId, Parameter parameter) {
        // A missing parameter reports 0.0, while a null value reaching sendValueForParameter is
        // replaced by NaN.
        return parameter != null ? parameter.getNormalizedValue() : 0.0;
    }

    @Override
    protected Object getDefaultValue() {
        return Double.NaN;
    }

    @Override
    public void eventOccurred(NormalizedValueEvent normalizedValueEvent) {
        // The event target is resolved through the section's current mDevice, not through the
        // device passed to connectTo.
        String parameterId = this.this$0.mDevice.getParameterId((DocumentObject)normalizedValueEvent.getTarget());
        if (this.wantsParameter(parameterId)) {
            this.sendValueForParameter(parameterId, normalizedValueEvent.getValue());
        }
    }
}
