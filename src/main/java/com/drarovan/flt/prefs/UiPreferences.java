/*
 * Registers a preference group named ui_preferences, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The ui preferences, a group of the program's preferences. */
public class UiPreferences extends PrefGroup {
    public UiPreferences() {
        super("ui_preferences");
    }
}
