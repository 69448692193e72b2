/*
 * Holds the library folder and, for each location type, a list of folders that each carry an
 * auto-update switch, and keeps those lists in a Properties object. keep first loads each type's
 * folders and only then installs the type's save, both as the list's listener and in saves. Each
 * location's auto-update listener looks its save up in saves when it fires.
 */
package com.drarovan.flt.prefs;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;

import com.drarovan.windowing_system.FileDialog;

import unnamed.ItemList;
import unnamed.Localization;
import unnamed.Widget;

/**
 * The library's settings: where the user's library is, and the folders each tab of the browser shows.
 */
public class LibrarySettings {
    /**
     * Defaults to "Float Library" in the user's home folder; no method here changes it.
     */
    private File libraryLocation = new File(System.getProperty("user.home"), "Float Library");
    private final Map<LocationType, List<Location>> locations = new EnumMap<>(LocationType.class);
    /** What keeps each type's locations once the preferences are kept in their file. */
    private final Map<LocationType, Runnable> saves = new EnumMap<>(LocationType.class);

    public File getLibraryLocation() {
        return libraryLocation;
    }

    /** The type's locations, as a list whose listeners hear of each change (the list of the page follows it). */
    public List<Location> getLocations(LocationType type) {
        // A type gets its list the first time it is asked for, and the list is always an ItemList,
        // which the cast in keep relies on.
        return locations.computeIfAbsent(type, t -> new ItemList<>());
    }

    public Location addLocation(LocationType type, File path) {
        Location location = new Location(type, path);
        // The save is looked up when the switch changes, not when the location is made. A location
        // made before keep therefore still saves once keep has run, and before that a change of
        // its switch stores nothing.
        location.autoUpdateProperty().addListener(event -> saves.getOrDefault(type, () -> { }).run());
        // Adding fires the list's listener, which saves the whole type.
        getLocations(type).add(location);
        return location;
    }

    /** Lets the user pick a folder and adds it to the type's locations; the panel is not used. */
    public void addLocation(Widget panel, LocationType type) {
        FileDialog dialog = new FileDialog();
        dialog.setTitle(Localization.get("browser.configuration.add_location"));
        dialog.setDirectory(new File(System.getProperty("user.home")));
        // The callback adds the chosen folder to the type.
        dialog.setCallback(folder -> addLocation(type, folder));
        dialog.show();
    }

    public void removeLocation(Location location) {
        // The list is found through the location's own type. Location has no equals of its own, so
        // only this very object is removed.
        getLocations(location.getType()).remove(location);
    }

    /**
     * Sets each type's locations from the kept folders, and keeps them again at each change of the
     * list or of a location's auto-update: the paths under "librarySettings.locations.TYPE", and those
     * that do not update by themselves under "librarySettings.locations.TYPE.noAutoUpdate", joined by
     * the path separator.
     */
    void keep(Properties kept, Runnable store) {
        for (LocationType type : LocationType.values()) {
            String key = "librarySettings.locations." + type.name();
            ItemList<Location> list = (ItemList<Location>) getLocations(type);
            // Example on a system whose path separator is ':': "/a:/b" under the key and "/b"
            // under noAutoUpdate make /a update by itself and /b not.
            List<String> manual = List.of(kept.getProperty(key + ".noAutoUpdate", "").split(File.pathSeparator));
            for (String path : kept.getProperty(key, "").split(File.pathSeparator)) {
                // Empty entries, such as the one from an empty property, are skipped.
                if (!path.isEmpty()) {
                    // Neither the list listener nor the save is in place yet, so loading writes
                    // nothing back.
                    addLocation(type, new File(path)).autoUpdateProperty().set(!manual.contains(path));
                }
            }
            Runnable save = () -> {
                StringJoiner paths = new StringJoiner(File.pathSeparator);
                StringJoiner manualPaths = new StringJoiner(File.pathSeparator);
                for (Location location : list) {
                    paths.add(location.getPath().getPath());
                    if (!location.autoUpdateProperty().get()) {
                        manualPaths.add(location.getPath().getPath());
                    }
                }
                // Both keys are rewritten in full from the list each time, and are left empty when
                // no location remains.
                kept.setProperty(key, paths.toString());
                kept.setProperty(key + ".noAutoUpdate", manualPaths.toString());
                store.run();
            };
            saves.put(type, save);
            list.addListener(event -> save.run());
        }
    }
}
