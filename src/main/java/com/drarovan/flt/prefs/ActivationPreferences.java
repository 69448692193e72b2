/*
 * A host context named activation_preferences, made with 0 as HostContext's second argument and no
 * members.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;

/** The activation preferences: the object type of their settings, a group of the program's preferences. */
public class ActivationPreferences extends HostContext {
    public ActivationPreferences() {
        super("activation_preferences", 0);
    }
}
