/*
 * A preferences group with no members of its own, built under "loop_region_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The loop region preferences, a group of the program's preferences. */
public class LoopRegionPreferences extends PrefGroup {
    public LoopRegionPreferences() {
        super("loop_region_preferences");
    }
}
