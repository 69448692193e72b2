/*
 * Registers a preference group named undo_history_preferences, with no settings or behaviour of
 * its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The undo history preferences, a group of the program's preferences. */
public class UndoHistoryPreferences extends PrefGroup {
    public UndoHistoryPreferences() {
        super("undo_history_preferences");
    }
}
