/*
 * Constructs a PrefGroup keyed notification_preferences; the class declares no settings or methods
 * of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The notification preferences, a group of the program's preferences. */
public class NotificationPreferences extends PrefGroup {
    public NotificationPreferences() {
        super("notification_preferences");
    }
}
