package com.drarovan.flt.prefs;

/**
 * A category of a controller's settings, shown as one row of parameters.
 */
public interface SettingsCategory {
    String getName();

    ControllerSettings getSettings();
}
