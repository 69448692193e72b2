/*
 * A folder of one location type with an auto-update switch that starts on; getPath and getFile
 * return the same File.
 */
package com.drarovan.flt.prefs;

import java.io.File;

import unnamed.Widget;

/**
 * A folder that one tab of the browser shows, and whether the browser scans it again when it changes.
 */
public class Location implements BrowserLocation {
    private final LocationType type;
    private final File path;
    /**
     * The library settings store the folders whose switch is off.
     */
    private final Widget.Property<Boolean> autoUpdate = new Widget.Property<>(true, null);

    public Location(LocationType type, File path) {
        this.type = type;
        this.path = path;
    }

    public LocationType getType() {
        return type;
    }

    public File getPath() {
        return path;
    }

    public File getFile() {
        return path;
    }

    public Widget.Property<Boolean> autoUpdateProperty() {
        return autoUpdate;
    }
}
