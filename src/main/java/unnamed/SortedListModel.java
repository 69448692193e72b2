/*
 * Keeps a sorted, filtered snapshot of a source list as a read-only list. refresh rebuilds the
 * snapshot from scratch and notifies listeners. It runs from the constructor and from setFilter,
 * so changes to the source show only after refresh is called again, because get and size read only
 * the last snapshot.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The items of a source list that pass the filter, in the comparator's order. Listeners are told
 * each time the items are worked out anew.
 */
public class SortedListModel extends AbstractList<Object> {
    private final List<?> source;
    private final Comparator comparator;
    private final ListenerList listeners = new ListenerList();
    private Filter filter;
    private List<Object> items = new ArrayList<>();

    public SortedListModel(List<?> source, Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
        // This first refresh fires before any listener can have been added.
        refresh();
    }

    /** Keeps only the items the filter accepts; null keeps all. */
    public void setFilter(Filter filter) {
        this.filter = filter;
        refresh();
    }

    @SuppressWarnings("unchecked")
    public void refresh() {
        List<Object> next = new ArrayList<>();
        for (Object item : source) {
            if (filter == null || filter.accept(item)) {
                next.add(item);
            }
        }
        // List.sort is stable, so items that compare equal keep their source order; a null
        // comparator sorts by natural order and needs Comparable items.
        next.sort(comparator);
        // The new list is swapped in whole, so get and size never see a half-built list.
        items = next;
        listeners.fireEvent(this);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
