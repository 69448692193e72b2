/*
 * Builds an editable list from copies of the preferences' exceptions and then adds every scanned
 * plug-in that is not yet named, starting it off. Edits change only these copies; save writes
 * fresh copies back to the preferences, and dispose clears the list. Constructing a list runs a
 * full plug-in scan whenever the library exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The plug-in exceptions being edited: copies of the entries of the plug-in management preferences,
 * the other plug-ins the library's scan found, and the search text. Changes reach the preferences when the list is saved.
 */
public class PluginExceptionList implements com.drarovan.ramona.core.Node {
    private final PluginManagementPreferences preferences;
    /**
     * Copies, not the preference entries themselves, so toggling an entry here leaves the
     * preferences unchanged until save.
     */
    private final List<PluginExceptionEntry> entries = new ArrayList<>();
    private final Widget.Property<String> searchText = new Widget.Property<>("", null);

    protected PluginExceptionList(PluginManagementPreferences preferences) {
        this.preferences = preferences;
        // Preference entries come first, in their stored order, followed by the added scanned
        // plug-ins.
        for (PluginExceptionEntry entry : preferences.getExceptions()) {
            entries.add(copy(entry));
        }
        // The library scans its plug-in locations; the plug-ins it finds are listed too, with no
        // exception set.
        if (com.drarovan.flt.library.master.FloatLibrary.isCreated()) {
            PluginScanner scanner = com.drarovan.flt.library.master.FloatLibrary.getPluginScanner();
            scanner.scan();
            List<com.drarovan.flt.library.metadata.master.PluginMetadata> plugins = scanner.getPlugins();
            for (int i = 0; i < plugins.size(); i++) {
                String name = plugins.get(i).getDescription();
                // Matching is by name only: a scanned plug-in whose description equals an entry's
                // name is skipped, and so is a second scanned plug-in with the same description as
                // one added just before.
                if (entries.stream().noneMatch(entry -> entry.getName().equals(name))) {
                    // The id is the plug-in's position in the scan plus one. Example: a scan of
                    // [A, B] with B already kept adds only A, with id 1 and off.
                    PluginExceptionEntry entry = new PluginExceptionEntry(name, i + 1);
                    entry.setEnabled(false);
                    entries.add(entry);
                }
            }
        }
    }

    public static PluginExceptionList create(PluginManagementPreferences preferences) {
        return new PluginExceptionList(preferences);
    }

    private static PluginExceptionEntry copy(PluginExceptionEntry entry) {
        PluginExceptionEntry copy = new PluginExceptionEntry(entry.getName(), entry.getId());
        copy.setEnabled(entry.isEnabled());
        return copy;
    }

    public List<PluginExceptionEntry> getEntries() {
        return entries;
    }

    public Widget.Property<String> searchTextProperty() {
        return searchText;
    }

    /** Writes the entries, as they are now, to the preferences. */
    public void save() {
        // Copied again so that edits made after saving do not reach the entries the preferences
        // now hold.
        List<PluginExceptionEntry> saved = new ArrayList<>();
        for (PluginExceptionEntry entry : entries) {
            saved.add(copy(entry));
        }
        preferences.setExceptions(saved);
    }

    /** Drops the edited entries; unsaved changes are lost. */
    public void dispose() {
        // After this, save would write an empty list of exceptions.
        entries.clear();
    }
}
