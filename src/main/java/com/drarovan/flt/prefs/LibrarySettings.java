package com.drarovan.flt.prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.drarovan.windowing_system.FileDialog;

import unnamed.Localization;
import unnamed.Widget;

/**
 * The library's settings: where the user's library is, and the folders each tab of the browser shows.
 */
public class LibrarySettings {
    private File libraryLocation = new File(System.getProperty("user.home"), "Float Library");
    private final Map<LocationType, List<Location>> locations = new EnumMap<>(LocationType.class);

    public File getLibraryLocation() {
        return libraryLocation;
    }

    public List<Location> getLocations(LocationType type) {
        return locations.computeIfAbsent(type, t -> new ArrayList<>());
    }

    public Location addLocation(LocationType type, File path) {
        Location location = new Location(type, path);
        getLocations(type).add(location);
        return location;
    }

    /** Lets the user pick a folder and adds it to the type's locations; the panel is not used. */
    public void addLocation(Widget panel, LocationType type) {
        FileDialog dialog = new FileDialog();
        dialog.setTitle(Localization.get("browser.configuration.add_location"));
        dialog.setDirectory(new File(System.getProperty("user.home")));
        dialog.setCallback(folder -> addLocation(type, folder));
        dialog.show();
    }

    public void removeLocation(Location location) {
        getLocations(location.getType()).remove(location);
    }
}
