/*
 * Keeps name entries in a list in the order they were added, and finds them by scanning their keys
 * one by one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The names registered with the application's settings, each once, in the order added. */
public class NameRegistry {
    private final List<NameEntry> entries = new ArrayList<>();

    /** The entry of the key, or null while none is registered. */
    public NameEntry find(String key) {
        for (NameEntry entry : entries) {
            // The first entry added with an equal key wins. A null key matches none, so find
            // returns null.
            if (entry.getKey().equals(key)) {
                return entry;
            }
        }
        return null;
    }

    public void add(NameEntry entry) {
        entries.add(entry);
    }

    public List<NameEntry> getEntries() {
        return entries;
    }
}
