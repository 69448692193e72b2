package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import com.drarovan.ramona.core.BooleanValue;

import unnamed.ControlSurfaceHost;
import unnamed.ControlSurfaceSection;
import unnamed.Device;

/**
 * The device a controller script works on: its parameters, its activation, and whether there is one.
 * The observers added for devices are connected to the device while it is the section's.
 */
public class DeviceSection extends ControlSurfaceSection {
    Device mDevice;
    Device mOriginalDevice;
    final BooleanValue mHasDevice = new BooleanValue(false);

    public DeviceSection(ControlSurfaceHost host) {
        super(host, "Device");
    }

    Device getDevice() {
        return mDevice;
    }

    /** Makes the device, or none, the one the script works on. */
    public void selectDevice(Device device) {
        mOriginalDevice = device;
        setExistingOrAuditionedDevice(device);
    }

    void setExistingOrAuditionedDevice(Device device) {
        if (device == mDevice) {
            return;
        }
        if (mDevice != null) {
            disconnectObservers(mDevice);
        }
        mDevice = device;
        mHasDevice.set(device != null);
        if (device != null) {
            connectObservers(device);
        }
    }

    public void toggleEnabledState() {
        exec(new DeviceSection$10(this));
    }

    public void setParameter(String id, Number value, Number resolution) {
        exec(new DeviceSection$29(this, id, resolution, value));
    }

    public void incrementParameter(String id, Number increment, Number resolution) {
        exec(new DeviceSection$30(this, id, resolution, increment));
    }

    public void addHasSelectedDeviceObserver(Callable callable) {
        addObserver(new DeviceSection$15(this, getInstance(), callable));
    }

    public void addIsEnabledObserver(Callable callable) {
        addObserver(new DeviceSection$27(this, getInstance(), callable));
    }
}
