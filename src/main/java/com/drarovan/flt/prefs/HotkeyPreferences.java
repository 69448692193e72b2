/*
 * A preferences group with no members of its own, built under "hotkey_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The hotkey preferences, a group of the program's preferences. */
public class HotkeyPreferences extends PrefGroup {
    public HotkeyPreferences() {
        super("hotkey_preferences");
    }
}
