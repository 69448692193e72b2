/*
 * Reuses every member of the device type under the name tempo_map_preferences, and supplies its
 * own change context.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/** The tempo map preferences: the object type of their settings, a group of the program's preferences. */
public class TempoMapPreferences extends TempoMap {
    public TempoMapPreferences() {
        super("tempo_map_preferences", 0);
    }

    /**
     * Each call builds a new ChangeContextImpl; nothing is cached here.
     */
    @Override
    protected ChangeContext createContext() {
        return new ChangeContextImpl();
    }
}
