/*
 * A preferences group with no members of its own, built under "keyboard_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The keyboard preferences, a group of the program's preferences. */
public class KeyboardPreferences extends PrefGroup {
    public KeyboardPreferences() {
        super("keyboard_preferences");
    }
}
