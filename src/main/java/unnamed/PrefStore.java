/*
 * Maps group names to groups, and registering a group also sets that group's store.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The store of the preference groups, each registered under its name. */
public class PrefStore {
    /**
     * A linked map keeps groups in the order they were registered.
     */
    private final Map<String, PrefGroup> groups = new LinkedHashMap<>();

    public PrefGroup find(String name) {
        return groups.get(name);
    }

    public void register(PrefGroup group) {
        // Duplicate names are caught only when assertions are on; without them put replaces the
        // earlier group.
        assert !groups.containsKey(group.getName());
        groups.put(group.getName(), group);
        // Set after the map entry so that getContext points back to this store.
        group.store = this;
    }
}
