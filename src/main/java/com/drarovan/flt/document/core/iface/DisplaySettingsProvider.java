/*
 * Declares one accessor that returns the object's display settings.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

/**
 * An object whose values are shown with display settings that a controller script can follow.
 */
public interface DisplaySettingsProvider {

    DisplaySettings getDisplaySettings();
}
