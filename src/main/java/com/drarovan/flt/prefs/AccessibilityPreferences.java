/*
 * A preference group that only passes its identifier, accessibility_preferences, to PrefGroup.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The accessibility preferences, a group of the program's preferences. */
public class AccessibilityPreferences extends PrefGroup {
    public AccessibilityPreferences() {
        super("accessibility_preferences");
    }
}
