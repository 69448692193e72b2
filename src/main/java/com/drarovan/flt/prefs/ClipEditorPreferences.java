/*
 * Registers the clip editor preference group under the key "clip_editor_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The clip editor preferences, a group of the program's preferences. */
public class ClipEditorPreferences extends PrefGroup {
    public ClipEditorPreferences() {
        super("clip_editor_preferences");
    }
}
