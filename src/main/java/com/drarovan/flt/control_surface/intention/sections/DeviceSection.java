package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import com.drarovan.base.control_surface.iface.DirectParameterValueDisplayObserver;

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
        // Set before the old device's observers go, so the script hears that no device is left.
        mHasDevice.set(device != null);
        if (mDevice != null) {
            disconnectObservers(mDevice);
        }
        mDevice = device;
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

    /** Adds the device to the selection it can join, if it can be selected. */
    public void selectInEditor() {
        exec(new DeviceSection$16(this));
    }

    public void addPresetNameObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$11(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    public void addPresetCategoryObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$12(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    /** The callback hears the names of the channels of a device that holds channels. */
    public void addChannelNamesObserver(Callable callable) {
        addObserver(new DeviceSection$20(this, getInstance(), callable));
    }

    /** The callback hears the text of the display settings of a device that has them. */
    public void addDisplaySettingsObserver(Callable callable) {
        addObserver(new DeviceSection$19(this, getInstance(), callable));
    }

    /** The callback hears the names of the named slots of a device with slots. */
    public void addSlotsObserver(Callable callable) {
        addObserver(new DeviceSection$28(this, getInstance(), callable));
    }

    public void addHasSelectedDeviceObserver(Callable callable) {
        addObserver(new DeviceSection$15(this, getInstance(), callable));
    }

    public void addIsEnabledObserver(Callable callable) {
        addObserver(new DeviceSection$27(this, getInstance(), callable));
    }

    /** The callback hears the ids of the device's parameters, and again whenever they change. */
    public void addDirectParameterIdObserver(Callable callable) {
        addObserver(new DeviceSection$DirectParameterIdObserver(this, getInstance(), callable));
    }

    /** The callback hears each parameter's id and name, shortened to at most maxChars. */
    public void addDirectParameterNameObserver(int maxChars, Callable callable) {
        addObserver(new DeviceSection$DirectParameterNameObserver(this, getInstance(), callable, maxChars));
    }

    /** The callback hears each parameter's id and normalized value, and each change of it. */
    public void addDirectParameterNormalizedValueObserver(Callable callable) {
        addObserver(new DeviceSection$DirectParameterNormalizedValueObserver(this, getInstance(), callable));
    }

    /** The callback hears each parameter's id and value as it is shown, and each change of it. */
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(Callable callable) {
        DeviceSection$DirectParameterValueDisplayObserver observer =
                new DeviceSection$DirectParameterValueDisplayObserver(this, getInstance(), callable);
        addObserver(observer);
        return observer;
    }
}
