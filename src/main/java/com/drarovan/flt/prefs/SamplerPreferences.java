/*
 * Registers a preference group named sampler_preferences, with no settings or behaviour of its
 * own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The sampler preferences, a group of the program's preferences. */
public class SamplerPreferences extends PrefGroup {
    public SamplerPreferences() {
        super("sampler_preferences");
    }
}
