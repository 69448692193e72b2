/*
 * A preferences group with no members of its own, built under "keyboard_shortcut_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The keyboard shortcut preferences, a group of the program's preferences. */
public class KeyboardShortcutPreferences extends PrefGroup {
    public KeyboardShortcutPreferences() {
        super("keyboard_shortcut_preferences");
    }
}
