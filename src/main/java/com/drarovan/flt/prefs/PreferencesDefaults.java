/*
 * Holds one HostContext instance, created once as an anonymous subclass named
 * preferences_defaults; get returns that same object on every call.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;
import unnamed.PropertyDefault;

/**
 * The type of the defaults that the templates of the preference panels take theirs from.
 */
public final class PreferencesDefaults {
    private static final PropertyDefault TYPE = new HostContext("preferences_defaults", 0) {
    };

    private PreferencesDefaults() {
    }

    public static PropertyDefault get() {
        return TYPE;
    }
}
