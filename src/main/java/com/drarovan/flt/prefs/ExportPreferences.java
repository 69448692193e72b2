/*
 * A host context built under the name "export_preferences", with no members of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;

/** The export preferences: the object type of their settings, a group of the program's preferences. */
public class ExportPreferences extends HostContext {
    public ExportPreferences() {
        super("export_preferences", 0);
    }
}
