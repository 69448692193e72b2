/*
 * Provides one registered service type named "audio_settings"; the private constructor means
 * instances come only through ServiceRegistry.type, which is given a factory for this name.
 */
package com.drarovan.flt.prefs;

import unnamed.ServiceRegistry;

/** The registered type of the audio settings, as a property's value type names it. */
public class AudioSettingsDefinition extends ServiceRegistry.Type {
    private AudioSettingsDefinition() {
        super("audio_settings");
    }

    public static AudioSettingsDefinition getInstance() {
        return ServiceRegistry.type("audio_settings", AudioSettingsDefinition::new);
    }
}
