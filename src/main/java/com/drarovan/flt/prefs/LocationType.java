/*
 * Each tab type carries a key from which its localized heading and description are looked up; for
 * example, FILES_TAB reads "browser.configuration.files.label" and
 * "browser.configuration.files.desc".
 */
package com.drarovan.flt.prefs;

import unnamed.Localization;

/**
 * The tabs of the browser whose locations the library settings keep, with the heading and the
 * description of each tab's section.
 */
public enum LocationType {
    FILES_TAB("files"),
    PLUGINS_TAB("plugins"),
    EXTENSIONS_TAB("extensions");

    private final String key;

    LocationType(String key) {
        this.key = key;
    }

    public String getLabel() {
        return Localization.get("browser.configuration." + key + ".label");
    }

    public String getDescription() {
        return Localization.get("browser.configuration." + key + ".desc");
    }

    public java.util.List<Location> getLocations(LibrarySettings settings) {
        return settings.getLocations(this);
    }

    public void removeLocation(LibrarySettings settings, Location location) {
        // The location's own type picks the list it is removed from, whatever constant this is
        // called on.
        settings.removeLocation(location);
    }
}
