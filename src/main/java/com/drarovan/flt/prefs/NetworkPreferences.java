/*
 * Constructs the network group under the key network_preferences; PrefGroup provides all its
 * behaviour.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The network preferences, a group of the program's preferences. */
public class NetworkPreferences extends PrefGroup {
    public NetworkPreferences() {
        super("network_preferences");
    }
}
