package com.drarovan.flt.prefs;

/**
 * The settings of the audio system: its device, channels, sample rate and buffer size.
 */
public interface AudioSettings {
}
