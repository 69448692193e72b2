/*
 * Keys this preference group as plugin_preferences in PrefGroup and adds nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The plugin preferences, a group of the program's preferences. */
public class PluginPreferences extends PrefGroup {
    public PluginPreferences() {
        super("plugin_preferences");
    }
}
