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
}
