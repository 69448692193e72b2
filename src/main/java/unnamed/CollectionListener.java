/*
 * Turns whole-list change events into per-item callbacks by comparing each list with a snapshot
 * taken at its last event. Only lists registered through addSource are compared; events from other
 * lists are ignored. Lists are keyed by identity, so two equal lists stay separate sources.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to item lists and is told of each item on its own: items gone from a list since the
 * last change first, then the new ones. With notifyExisting, the items a list holds count as
 * inserted when the list is added as source and as removed when it is taken off.
 */
public abstract class CollectionListener implements ValueListener {
    private final boolean notifyExisting;
    private final Map<ItemList, List<Object>> seen = new IdentityHashMap<>();

    protected CollectionListener(boolean notifyExisting) {
        this.notifyExisting = notifyExisting;
    }

    public void addSource(Children source) {
        ItemList list = (ItemList) source;
        // With notifyExisting the snapshot starts empty, so the event fired just below reports
        // every current item as inserted; otherwise the snapshot starts as a copy and nothing is
        // reported.
        seen.put(list, new ArrayList<>(notifyExisting ? List.of() : list));
        list.addListener(this);
        if (notifyExisting) {
            eventOccurred(list);
        }
    }

    public void removeSource(Children source) {
        ItemList list = (ItemList) source;
        list.removeListener(this);
        List<Object> old = seen.remove(list);
        if (notifyExisting && old != null) {
            // Reports the items last to first, each with its index in the old snapshot.
            for (int i = old.size() - 1; i >= 0; i--) {
                aboutToRemoveItem(list, old.get(i), i);
            }
        }
    }

    @Override
    public void eventOccurred(Object event) {
        ItemList list = (ItemList) event;
        List<Object> old = seen.get(list);
        if (old == null) {
            return;
        }
        // Removals come first, last to first with old indexes, then insertions with new indexes;
        // contains decides membership, so a moved item fires nothing. Example: [a,b] to [b,c]
        // removes a at 0, then inserts c at 1.
        for (int i = old.size() - 1; i >= 0; i--) {
            if (!list.contains(old.get(i))) {
                aboutToRemoveItem(list, old.get(i), i);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (!old.contains(list.get(i))) {
                insertedItem(list, list.get(i), i);
            }
        }
        seen.put(list, new ArrayList<>(list));
    }

    protected void insertedItem(ItemList list, Object item, int index) {
    }

    protected void aboutToRemoveItem(ItemList list, Object item, int index) {
    }
}
