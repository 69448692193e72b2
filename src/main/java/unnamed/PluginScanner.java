/*
 * Clears its results and then walks each plug-in location of the library settings, folders
 * included. Every file with a plug-in extension is read through VstMetadataReader and its metadata
 * collected; a file that cannot be read leaves a "file: message" line in the errors instead. The
 * first scan runs in lateInit, and every call to scan replaces both lists. Its methods are
 * synchronized, so a getter waits for a running scan and then returns a copy of the results.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.file.FileReference;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.flt.prefs.Location;
import com.drarovan.flt.prefs.LocationType;

/**
 * The plug-in scanner component of documents and of the library module. It reads the plug-ins in
 * the plug-in locations of the library settings through the plug-in host (VstMetadataReader) and
 * keeps them, and the errors of the files that could not be read.
 */
public class PluginScanner extends ModuleComponent {
    /**
     * Written only by scan while it holds the lock, and read only through copies made by the
     * getters.
     */
    private final List<PluginMetadata> plugins = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    public void setUp() {}

    /** The library module's last pass: the first scan. */
    @Override
    public void lateInit() {
        scan();
    }

    /** Scans every plug-in location of the library settings afresh. */
    public synchronized void scan() {
        // Cleared first, so a scan that returns early because there is no application leaves both
        // lists empty.
        plugins.clear();
        errors.clear();
        // With no application (it has gone), there are no library settings to scan.
        if (com.drarovan.flt.app.Application.getInstance() == null) {
            return;
        }
        // the library's plug-in host reads the plug-ins
        com.drarovan.flt.library.master.FloatLibrary.getPluginHost().init();
        for (Location location : getPreferences().getLibrarySettings().getLocations(LocationType.PLUGINS_TAB)) {
            scan(location.getPath());
        }
    }

    private void scan(File folder) {
        // A path that is missing, not a folder or not readable gives null and is passed over
        // without adding an error.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The extension is tested before the directory check, so a folder named like a
            // plug-in, such as "X.vst", is read as a plug-in rather than searched.
            if (isPluginFile(file)) {
                try {
                    PluginMetadata plugin = VstMetadataReader.getInstance().readMetadata(new FileReference(file), null);
                    // When the metadata contains plug-ins, those are added in its place; otherwise
                    // the metadata itself is added.
                    plugins.addAll(plugin.getPlugins().isEmpty() ? List.of(plugin) : plugin.getPlugins());
                } catch (CouldNotReadMetadataException e) {
                    // Only this exception is caught; any other one ends the scan, keeping the
                    // plug-ins and errors gathered up to that point.
                    errors.add(file + ": " + e.getMessage());
                }
            } else if (file.isDirectory()) {
                scan(file);
            }
        }
    }

    /** A plug-in file is named by one of the plug-in extensions. */
    static boolean isPluginFile(File file) {
        String name = file.getName().toLowerCase();
        // Case does not matter: "Synth.DLL" matches, while "synth.vst3" does not.
        return name.endsWith(".dll") || name.endsWith(".so") || name.endsWith(".vst");
    }

    /** The plug-ins the last scan found, a shell's each on its own. */
    public synchronized List<PluginMetadata> getPlugins() {
        // A new list on every call, so it does not change when a later scan runs.
        return Collections.unmodifiableList(new ArrayList<>(plugins));
    }

    /** The errors of the plug-in files the last scan could not read. */
    public synchronized List<String> getErrors() {
        return Collections.unmodifiableList(new ArrayList<>(errors));
    }

    /**
     * Assumes an application exists; scan checks this before it gets here.
     */
    protected com.drarovan.flt.prefs.Preferences getPreferences() {
        return com.drarovan.flt.app.Application.getInstance().getPreferences();
    }
}
