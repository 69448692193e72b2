/*
 * Registers an object type named tempo_preferences with id 0, and declares no members of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;

/** The tempo preferences: the object type of their settings, a group of the program's preferences. */
public class TempoPreferences extends HostContext {
    public TempoPreferences() {
        super("tempo_preferences", 0);
    }
}
