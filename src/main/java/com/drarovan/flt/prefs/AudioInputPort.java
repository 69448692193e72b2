/*
 * Describes one named audio input over a device's channels and, on request, makes it the hardware
 * source of a routing context, with the application's audio system and hardware manager passed
 * along.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

import unnamed.RoutingContext;

/**
 * An audio input of the audio preferences: channels of the audio device under the name the user gave them.
 */
public class AudioInputPort extends HardwarePort {
    public AudioInputPort(String name, String deviceId, int channelIndex, int channelCount) {
        // The last argument fixes the channel type of every audio input to "audio".
        super(name, deviceId, channelIndex, channelCount, "audio");
    }

    /** Makes this input the source of the routing. */
    public void applyTo(RoutingContext context) {
        Application application = Application.getInstance();
        // The name is read from the name value at call time, so a rename takes effect on the next
        // applyTo.
        context.setHardwareSource(application.getAudioSystem(), application.getHardwareManager(),
                (String) getNameValue().getValue(), getDeviceId(), getChannelIndex(), getChannelCount(), getChannelType());
    }
}
