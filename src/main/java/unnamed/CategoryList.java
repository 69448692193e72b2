/*
 * Keeps a filter's named entries and the one chosen, with null standing for the default entry that
 * passes every name. setItems rebuilds the entries and carries the choice over by name. select and
 * the stepping methods move the choice. Every change reaches the listeners as a value change event
 * with the new and old choice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The entries of a filter of presets, such as their categories or creators, kept in order, with
 * the default entry that lets every preset pass. Stepping goes from the default to the first entry
 * and on to the last, and back; it stops at either end. The listeners hear a value change event
 * with the chosen entry (null for the default) whenever the choice or the entries change.
 */
public class CategoryList implements CategoryFilter, TimelineMarker {
    private final PresetEntry defaultItem;
    private final List<PresetEntry> items = new ArrayList<>();
    private final ListenerList listeners = new ListenerList();
    /**
     * Null while the default is chosen; otherwise one of the entries in items.
     */
    private PresetEntry selected;

    public CategoryList(String defaultName) {
        defaultItem = new PresetEntry(defaultName);
    }

    /** Puts these names in place of the entries; the choice stays where its name is still there. */
    public void setItems(Collection<String> names) {
        PresetEntry old = selected;
        items.clear();
        selected = null;
        for (String name : names) {
            PresetEntry item = new PresetEntry(name);
            items.add(item);
            // Matching by name keeps the choice across a rebuild. If the old name is gone,
            // selected stays null, so the choice falls back to the default.
            if (old != null && old.getName().equals(name)) {
                selected = item;
            }
        }
        // Fires even when the choice is unchanged, because the entries themselves changed.
        listeners.fireValueChanged(this, selected, old);
    }

    /** Whether the name passes the filter: every name passes while the default is chosen. */
    public boolean accepts(String name) {
        // With null standing for the default, a null check alone lets every name through.
        return selected == null || selected.getName().equals(name);
    }

    @Override
    public List<PresetEntry> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PresetEntry getItem(int index) {
        return items.get(index);
    }

    @Override
    public PresetEntry getDefault() {
        return defaultItem;
    }

    @Override
    public void select(PresetEntry item) {
        // The default entry is stored as null, so choosing it and calling selectDefault end in the
        // same state.
        PresetEntry chosen = item == defaultItem ? null : item;
        if (chosen != selected) {
            PresetEntry old = selected;
            selected = chosen;
            listeners.fireValueChanged(this, chosen, old);
        }
    }

    @Override
    public void selectDefault() {
        select(null);
    }

    @Override
    public void selectNext() {
        // indexOf gives -1 for null, so from the default the next index is 0, the first entry. At
        // the last entry the index reaches size and nothing changes.
        int index = items.indexOf(selected) + 1;
        if (index < items.size()) {
            select(items.get(index));
        }
    }

    @Override
    public void selectPrevious() {
        // From the default the index is -1 and nothing happens. From the first entry (index 0) the
        // choice goes back to the default.
        int index = items.indexOf(selected);
        if (index > 0) {
            select(items.get(index - 1));
        } else if (index == 0) {
            selectDefault();
        }
    }

    @Override
    public FilterItem getSelectedItem(int index) {
        // There is a single choice, so only index 0 answers; it gives the default entry rather
        // than null while nothing is chosen.
        if (index != 0) {
            return null;
        }
        return selected != null ? selected : defaultItem;
    }

    @Override
    public void add(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void remove(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
