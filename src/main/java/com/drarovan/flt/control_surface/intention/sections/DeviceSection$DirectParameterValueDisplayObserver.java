/*
 * Direct parameter observer that reports each parameter's display text and lets the script choose
 * parameters to watch closely. It listens for device-wide display-value events. For ids given
 * through setObservedParameterIds, it attaches a placeholder listener to each display-value
 * parameter and sends the current text. The observed set is reapplied on connect and released on
 * disconnect, and changing it runs through the section's exec.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.DirectParameterValueDisplayObserver;
import com.drarovan.flt.document.core.iface.DocumentObject;

import org.mozilla.javascript.Callable;

import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.DisplayValueDevice;
import unnamed.DisplayValueEvent;
import unnamed.DisplayValueParameter;
import unnamed.EventListener;
import unnamed.Parameter;

class DeviceSection$DirectParameterValueDisplayObserver
extends DeviceSection$DirectParameterObserver
implements ChangeListener<DisplayValueEvent>,
DirectParameterValueDisplayObserver {
    // does nothing itself; registering it keeps the display value of the parameter observed
    private EventListener mDummyDisplayObserver = new DeviceSection$DirectParameterValueDisplayObserver$2(this);
    /**
     * Null when no ids are chosen, and cleared on disconnect, so a later connect does not reapply
     * the old set.
     */
    String[] mObservedParameters;
    final DeviceSection this$0;

    public DeviceSection$DirectParameterValueDisplayObserver(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable) {
        super(deviceSection, controlSurfaceHost, callable);
        this.this$0 = deviceSection;
    }

    @Override
    public void connectTo(Device device) {
        super.connectTo(device);
        device.addDisplayValueListener(this);
        if (this.mObservedParameters != null) {
            // Ids chosen before this device was connected are applied here.
            this.connectToObservedParameters(this.mObservedParameters);
        }
    }

    @Override
    public void disconnectFrom(Device device) {
        // Teardown reverses connectTo: first the device listener, then the parameter listeners,
        // then the base state.
        device.removeDisplayValueListener(this);
        if (this.mObservedParameters != null) {
            this.disconnectFromObservedParameters(this.mObservedParameters);
            this.mObservedParameters = null;
        }
        super.disconnectFrom(device);
    }

    @Override
    public void setObservedParameterIds(String[] parameterIds) {
        this.this$0.exec(new DeviceSection$DirectParameterValueDisplayObserver$1(this, parameterIds));
    }

    final void connectToObservedParameters(String[] parameterIds) {
        // Parameters are observed only on a DisplayValueDevice, and the call does nothing for
        // other devices. Ids that do not resolve to a DisplayValueParameter, including unknown
        // ids, are skipped.
        if (this.this$0.mDevice instanceof DisplayValueDevice) {
            for (String parameterId : parameterIds) {
                Parameter parameter = this.this$0.mDevice.getParameter(parameterId);
                if (!(parameter instanceof DisplayValueParameter)) continue;
                ((DisplayValueParameter)parameter).addDisplayObserver(this.mDummyDisplayObserver);
                // The current text is sent at once, without waiting for the next change event.
                this.sendValueForParameter(parameterId, parameter.getDisplayValue());
            }
        }
    }

    final void disconnectFromObservedParameters(String[] parameterIds) {
        // Uses the same device and parameter type checks as the connect path.
        if (this.this$0.mDevice instanceof DisplayValueDevice) {
            for (String parameterId : parameterIds) {
                Parameter parameter = this.this$0.mDevice.getParameter(parameterId);
                if (!(parameter instanceof DisplayValueParameter)) continue;
                ((DisplayValueParameter)parameter).removeDisplayObserver(this.mDummyDisplayObserver);
            }
        }
    }

    @Override
    protected String getParameterValue(String parameterId, Parameter parameter) {
        if (parameter != null) {
            return parameter.getDisplayValue();
        }
        // A missing parameter yields the empty default.
        return this.getDefaultValue();
    }

    @Override
    protected String getDefaultValue() {
        return "";
    }

    @Override
    public void eventOccurred(DisplayValueEvent displayValueEvent) {
        String parameterId = this.this$0.mDevice.getParameterId((DocumentObject)displayValueEvent.getTarget());
        // Device-wide events pass through wantsParameter, so CONTENTS-prefixed ids reach the
        // callback whether or not they are in the observed set.
        if (this.wantsParameter(parameterId)) {
            this.sendValueForParameter(parameterId, displayValueEvent.getValue());
        }
    }
}
