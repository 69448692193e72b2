/*
 * Registers the browser preference group under the key "browser_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The browser preferences, a group of the program's preferences. */
public class BrowserPreferences extends PrefGroup {
    public BrowserPreferences() {
        super("browser_preferences");
    }
}
