/*
 * The device and port names are final. The status sits in a Widget.Property seeded from the
 * constructor's available flag, and getStatus hands out that one property.
 */
package com.drarovan.flt.prefs;

import unnamed.Widget;

/**
 * The device port a channel index is connected to, kept by device and port name. Its status tells
 * whether the audio system had that port when the connection was made.
 */
public class PortConnection {
    private final String deviceName;
    private final String portName;
    private final Widget.Property<Boolean> status;

    public PortConnection(String deviceName, String portName, boolean available) {
        this.deviceName = deviceName;
        this.portName = portName;
        this.status = new Widget.Property<>(available, null);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPortName() {
        return portName;
    }

    public Widget.Property<Boolean> getStatus() {
        return status;
    }
}
