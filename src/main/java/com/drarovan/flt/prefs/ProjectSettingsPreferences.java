/*
 * Creates a PrefGroup under the key project_settings_preferences; no members are declared beyond
 * the constructor.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The project settings preferences, a group of the program's preferences. */
public class ProjectSettingsPreferences extends PrefGroup {
    public ProjectSettingsPreferences() {
        super("project_settings_preferences");
    }
}
