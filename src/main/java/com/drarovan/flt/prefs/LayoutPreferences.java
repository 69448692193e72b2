/*
 * A preferences group with no members of its own, built under "layout_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The layout preferences, a group of the program's preferences. */
public class LayoutPreferences extends PrefGroup {
    public LayoutPreferences() {
        super("layout_preferences");
    }
}
