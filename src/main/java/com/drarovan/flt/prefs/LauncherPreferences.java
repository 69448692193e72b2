/*
 * A preferences group with no members of its own, built under "launcher_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The launcher preferences, a group of the program's preferences. */
public class LauncherPreferences extends PrefGroup {
    public LauncherPreferences() {
        super("launcher_preferences");
    }
}
