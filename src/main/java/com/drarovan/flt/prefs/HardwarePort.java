/*
 * Describes a hardware port by a changeable name, a device id, a first channel, a channel count
 * and a channel type. Two ports with the same values are equal.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueHolder;

/**
 * A port of a hardware device that a routing can take its source from: some channels of one device.
 */
public class HardwarePort {
    private final ValueHolder name;
    private final String deviceId;
    private final int channelIndex;
    private final int channelCount;
    private final String channelType;

    public HardwarePort(String name, String deviceId, int channelIndex, int channelCount, String channelType) {
        // Only the name sits in a holder and can change later; the other fields are fixed at
        // construction.
        this.name = new ValueHolder(name);
        this.deviceId = deviceId;
        this.channelIndex = channelIndex;
        this.channelCount = channelCount;
        this.channelType = channelType;
    }

    public ValueHolder getNameValue() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getChannelType() {
        return channelType;
    }

    /** Two ports of the same name on the same channels of one device are the same port. */
    @Override
    public boolean equals(Object o) {
        // null and objects of other types fail the instanceof and are never equal.
        if (!(o instanceof HardwarePort)) {
            return false;
        }
        HardwarePort port = (HardwarePort) o;
        // The name is compared by the value it holds now, not by its holder.
        return java.util.Objects.equals(name.getValue(), port.name.getValue())
            && java.util.Objects.equals(deviceId, port.deviceId) && channelIndex == port.channelIndex
            && channelCount == port.channelCount && java.util.Objects.equals(channelType, port.channelType);
    }

    @Override
    public int hashCode() {
        // The hash also follows the name's current value, so a port that is renamed while in a
        // hash set, or while it is a map key, is no longer found there.
        return java.util.Objects.hash(name.getValue(), deviceId, channelIndex, channelCount, channelType);
    }
}
