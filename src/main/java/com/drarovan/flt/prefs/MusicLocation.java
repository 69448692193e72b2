/*
 * Wraps one folder as a list item whose identity is its File: equals and hashCode both use the
 * path, so two instances of the same folder count as one in indexOf. toString gives the path text,
 * which the saved music-locations property is built from.
 */
package com.drarovan.flt.prefs;

import java.io.File;

import com.drarovan.ramona.core.ListItem;

import unnamed.LocationItem;

/**
 * A folder the user keeps music in, one item of the music locations setting.
 */
public class MusicLocation implements ListItem, LocationItem {
    private final File path;

    public MusicLocation(File path) {
        this.path = path;
    }

    public File getPath() {
        return path;
    }

    /** Two locations of one folder are the same location. */
    @Override
    public boolean equals(Object other) {
        return other instanceof MusicLocation && ((MusicLocation) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.getPath();
    }
}
