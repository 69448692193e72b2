/*
 * A preference group that only passes its identifier, arranger_preferences, to PrefGroup.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The arranger preferences, a group of the program's preferences. */
public class ArrangerPreferences extends PrefGroup {
    public ArrangerPreferences() {
        super("arranger_preferences");
    }
}
