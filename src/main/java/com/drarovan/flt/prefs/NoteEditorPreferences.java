/*
 * Names the note editor group note_editor_preferences for PrefGroup and declares no further
 * members.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The note editor preferences, a group of the program's preferences. */
public class NoteEditorPreferences extends PrefGroup {
    public NoteEditorPreferences() {
        super("note_editor_preferences");
    }
}
