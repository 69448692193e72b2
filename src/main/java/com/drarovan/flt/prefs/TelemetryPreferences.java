/*
 * Registers a preference group named telemetry_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The telemetry preferences, a group of the program's preferences. */
public class TelemetryPreferences extends PrefGroup {
    public TelemetryPreferences() {
        super("telemetry_preferences");
    }
}
