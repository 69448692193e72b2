/*
 * A preferences group with no members of its own, built under "history_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The history preferences, a group of the program's preferences. */
public class HistoryPreferences extends PrefGroup {
    public HistoryPreferences() {
        super("history_preferences");
    }
}
