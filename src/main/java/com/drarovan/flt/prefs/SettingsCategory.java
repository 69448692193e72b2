/*
 * Groups a controller's settings: each category gives its name and the list of settings it holds.
 */
package com.drarovan.flt.prefs;

import java.util.List;

/**
 * A category of a controller's settings, shown as one row of parameters.
 */
public interface SettingsCategory {
    String getName();

    List<ControllerSetting> getSettings();
}
