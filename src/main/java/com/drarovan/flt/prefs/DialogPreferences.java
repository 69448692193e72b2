/*
 * A preferences group with no members of its own, built under "dialog_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The dialog preferences, a group of the program's preferences. */
public class DialogPreferences extends PrefGroup {
    public DialogPreferences() {
        super("dialog_preferences");
    }
}
