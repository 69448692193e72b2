/*
 * Holds the hosting mode and the list of plug-in exceptions. keep loads exceptions from a
 * Properties object and attaches it along with a store action, so that each later setExceptions
 * writes the list back as text lines and runs the store. Until keep has run, setExceptions changes
 * only the list in memory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The preferences of how plug-ins are hosted: the mode, and the plug-ins that have their own setting. */
public class PluginManagementPreferences extends PrefGroup {
    private final List<PluginExceptionEntry> exceptions = new ArrayList<>();
    /**
     * The mode starts as SHARED_PROCESS until something sets it.
     */
    private final Widget.Property<PluginManagementMode> mode = new Widget.Property<>(PluginManagementMode.SHARED_PROCESS, null);

    public PluginManagementPreferences() {
        super("plugin_management_preferences");
    }

    public Widget.Property<PluginManagementMode> modeProperty() {
        return mode;
    }

    public PluginManagementMode getPluginManagementMode() {
        return mode.get();
    }

    public List<PluginExceptionEntry> getExceptions() {
        // A read-only view of the live list, so it reflects later setExceptions calls.
        return Collections.unmodifiableList(exceptions);
    }

    public void setExceptions(List<PluginExceptionEntry> exceptions) {
        this.exceptions.clear();
        // The given entry objects themselves are stored, not copies.
        this.exceptions.addAll(exceptions);
        // Kept and store are set together in keep, so once kept is set the store action is there
        // too.
        if (kept != null) {
            StringBuilder lines = new StringBuilder();
            for (PluginExceptionEntry entry : exceptions) {
                // Each entry becomes id:enabled:name on its own line, for example "3:true:Synth".
                lines.append(entry.getId()).append(':').append(entry.isEnabled()).append(':').append(entry.getName()).append('\n');
            }
            kept.setProperty(EXCEPTIONS_KEY, lines.toString());
            store.run();
        }
    }

    /**
     * Sets the exceptions from those kept under "pluginManagementPreferences.exceptions" (each
     * plug-in's id, whether its exception is on, and its name, one a line), and keeps them again
     * each time they are set.
     */
    public void keep(java.util.Properties kept, Runnable store) {
        // Entries are added to whatever list is already held, not replacing it; with nothing
        // stored the single empty line is skipped.
        for (String line : kept.getProperty(EXCEPTIONS_KEY, "").split("\n")) {
            // The limit of 3 leaves any further colons in the name, so "3:true:My:Synth" reads as
            // id 3, on, name "My:Synth"; a line with fewer than three parts is skipped.
            String[] parts = line.split(":", 3);
            if (parts.length == 3) {
                try {
                    PluginExceptionEntry entry = new PluginExceptionEntry(parts[2], Integer.parseInt(parts[0]));
                    // Only "true", in any letter case, turns the exception on; any other text
                    // turns it off.
                    entry.setEnabled(Boolean.parseBoolean(parts[1]));
                    exceptions.add(entry);
                } catch (NumberFormatException e) {
                    // a kept exception whose id no longer reads is left out
                }
            }
        }
        // Set after loading, so loading itself writes nothing back and does not run the store.
        this.kept = kept;
        this.store = store;
    }

    private static final String EXCEPTIONS_KEY = "pluginManagementPreferences.exceptions";
    private java.util.Properties kept;
    private Runnable store;
}
