/*
 * A preferences group with no members of its own, built under "importer_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The importer preferences, a group of the program's preferences. */
public class ImporterPreferences extends PrefGroup {
    public ImporterPreferences() {
        super("importer_preferences");
    }
}
