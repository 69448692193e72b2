/*
 * A preferences group with no members of its own, built under "devices_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The devices preferences, a group of the program's preferences. */
public class DevicesPreferences extends PrefGroup {
    public DevicesPreferences() {
        super("devices_preferences");
    }
}
