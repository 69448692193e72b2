/*
 * Records shortcuts per target as they are added. Once keep has supplied a Properties object and a
 * store callback, each addition rewrites the key lists of every command in the target's registry.
 * The added map only grows, while the kept properties mirror what the registry holds at the moment
 * of the last addition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/** Keeps the shortcuts the user added to each target, in the order they were added. */
public class ShortcutManager {
    private final Map<ShortcutTarget, List<Shortcut>> added = new LinkedHashMap<>();

    public void onShortcutAdded(ShortcutTarget target, Shortcut shortcut) {
        // A target's list is made on its first addition; the same shortcut added twice is listed
        // twice.
        added.computeIfAbsent(target, key -> new ArrayList<>()).add(shortcut);
        // Nothing is persisted before keep is called; the first addition after keep writes every
        // target, including those bound earlier.
        if (kept != null) {
            // each command's, also one whose kept combination was moved to this target
            for (ShortcutTarget changed : target.getShortcutRegistry().getTargets()) {
                StringJoiner keys = new StringJoiner("\n");
                for (Shortcut bound : changed.getShortcuts()) {
                    keys.add(bound.getKeys());
                }
                // An empty list is written only for a command that already has an entry, so a
                // command whose last combination went elsewhere is blanked, while commands that
                // never had a binding add no entries.
                if (keys.length() > 0 || kept.containsKey("shortcuts." + changed.getCommand().getName())) {
                    kept.setProperty("shortcuts." + changed.getCommand().getName(), keys.toString());
                }
            }
            // store runs once per addition, after all the properties have been written.
            store.run();
        }
    }

    /**
     * Keeps the key combinations of the commands' shortcuts under "shortcuts.COMMAND", one a line,
     * written again when the user adds a shortcut (or moves one from another command).
     */
    public void keep(java.util.Properties kept, Runnable store) {
        this.kept = kept;
        this.store = store;
    }

    /** The key combinations kept for the command of this name. */
    public List<String> getKeptKeys(String command) {
        String keys = kept != null ? kept.getProperty("shortcuts." + command, "") : "";
        // A missing property, or no kept properties, gives an empty list; otherwise
        // "Ctrl+S\nAlt+S" gives the unmodifiable list [Ctrl+S, Alt+S].
        return keys.isEmpty() ? Collections.emptyList() : List.of(keys.split("\n"));
    }

    private java.util.Properties kept;
    private Runnable store;

    public List<Shortcut> getAddedShortcuts(ShortcutTarget target) {
        return Collections.unmodifiableList(added.getOrDefault(target, Collections.emptyList()));
    }
}
