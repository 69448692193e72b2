/*
 * A preference group whose only content is its identifier, about_preferences.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The about preferences, a group of the program's preferences. */
public class AboutPreferences extends PrefGroup {
    public AboutPreferences() {
        super("about_preferences");
    }
}
