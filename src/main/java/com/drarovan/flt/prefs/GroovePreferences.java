/*
 * A preferences group with no members of its own, built under "groove_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The groove preferences, a group of the program's preferences. */
public class GroovePreferences extends PrefGroup {
    public GroovePreferences() {
        super("groove_preferences");
    }
}
