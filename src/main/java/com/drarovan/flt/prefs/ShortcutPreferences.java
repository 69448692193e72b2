/*
 * Registers a preference group named shortcut_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The shortcut preferences, a group of the program's preferences. */
public class ShortcutPreferences extends PrefGroup {
    public ShortcutPreferences() {
        super("shortcut_preferences");
    }
}
