/*
 * Keeps at most one selection per descriptor name and refuses a second selection with a name
 * already held.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The event selections of a workspace, one of each kind, by the name of its descriptor. */
public class EventSelectionContext {
    private final Map<String, EventSelectionBase> selections = new HashMap<>();

    void add(EventSelectionBase selection) {
        String name = selection.getEventSelectionDescriptor().getName();
        // putIfAbsent keeps the first selection, so the duplicate throws while the first stays
        // registered.
        if (selections.putIfAbsent(name, selection) != null) {
            throw new IllegalStateException("An event selection " + name + " exists already");
        }
    }
}
