/*
 * Stores entries in a LinkedHashMap, which keeps first-insertion order; setting an existing key
 * replaces its value in place.
 */
package com.drarovan.flt.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences kept as string entries by key. */
public abstract class PreferencesObject {
    private final Map<String, String> entries = new LinkedHashMap<>();

    protected void setEntry(String key, String value) {
        entries.put(key, value);
    }
}
