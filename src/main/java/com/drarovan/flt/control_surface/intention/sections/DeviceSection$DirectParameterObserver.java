/*
 * Base class for observers that mirror each parameter of the section's device to a script
 * callback, one value per id. Connecting registers a contents listener and immediately runs
 * updateParameterIDs, which reads the ids and sends each value; later contents changes repeat that
 * pass. Subclasses pick the value and its fallback, and disconnecting removes the listener and
 * forgets the ids.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ChangeListener;
import unnamed.ContentsChangedEvent;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ObjectObserver;
import unnamed.Parameter;

abstract class DeviceSection$DirectParameterObserver
extends ObjectObserver<Device> {
    private ChangeListener<ContentsChangedEvent> mDeviceContentsChangedListener = new DeviceSection$DirectParameterObserver$1(this);
    private String[] mParameterIDs;
    final DeviceSection this$0;

    public DeviceSection$DirectParameterObserver(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable) {
        super(controlSurfaceHost, callable);
        this.this$0 = deviceSection;
    }

    @Override
    public Class<Device> getObjectClass() {
        return Device.class;
    }

    public void connectTo(Device device) {
        device.addContentsListener(this.mDeviceContentsChangedListener);
        this.updateParameterIDs(device);
    }

    public void disconnectFrom(Device device) {
        device.removeContentsListener(this.mDeviceContentsChangedListener);
        this.mParameterIDs = null;
    }

    protected boolean wantsParameter(String parameterId) {
        // Only ids with the CONTENTS prefix pass this filter. The full pass in updateParameterIDs
        // does not apply it.
        return parameterId.startsWith("CONTENTS");
    }

    protected abstract Object getParameterValue(String parameterId, Parameter parameter);

    protected abstract Object getDefaultValue();

    protected void sendValueForParameter(String parameterId, Object value) {
        if (value != null) {
            this.callbackUnreduced(parameterId, value);
        } else {
            // A null value is replaced by the subclass default, for example NaN for normalized
            // values.
            this.callbackUnreduced(parameterId, this.getDefaultValue());
        }
    }

    protected void updateParameterIDs(Device device) {
        this.mParameterIDs = device.getParameterIds();
        for (String parameterId : this.mParameterIDs) {
            this.sendValueForParameter(parameterId, this.getParameterValue(parameterId, device.getParameter(parameterId)));
        }
    }

    protected String[] getParameterIDs() {
        return this.mParameterIDs;
    }
}
