/*
 * A preferences group with no members of its own, built under "locale_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The locale preferences, a group of the program's preferences. */
public class LocalePreferences extends PrefGroup {
    public LocalePreferences() {
        super("locale_preferences");
    }
}
