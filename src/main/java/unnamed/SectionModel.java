package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps owner, items and listener exactly as given. The list is stored by reference, not copied.
 */
abstract class SectionModel extends Panel implements SectionItem {

    private final SectionOwner owner;

    private final List items;

    private final SectionListener listener;

    protected SectionModel(SectionOwner owner, List items, SectionListener listener) {
        this.owner = owner;
        this.items = items;
        this.listener = listener;
    }

    public SectionOwner getOwner() {
        return owner;
    }

    public List getItems() {
        return items;
    }

    public SectionListener getListener() {
        return listener;
    }

    /** A model of a compact browser's own sections, shown one below the other. */
    public static SectionModel create() {
        return new SectionModel(null, new ArrayList<>(), null) {
        };
    }

    public List getEntries() {
        return items;
    }

    /** Adds the entry's content to its section's panel, and the panel below the others. */
    public void add(SectionEntry entry) {
        items.add(entry);
        entry.getSection().getPanel().add(entry.getPanel());
        add(entry.getSection().getPanel());
    }

    /** Shows the sections' panels again, in the order of the entries. */
    public void refresh() {
        removeAll();
        for (Object entry : items) {
            add(((SectionEntry) entry).getSection().getPanel());
        }
    }

    @Override
    public void flush() {
        // Flushing refreshes the owner's whole section controller, not just this section;
        // a model without an owner refreshes its own sections.
        if (getOwner() == null) {
            refresh();
            return;
        }
        getOwner().getSectionController().refresh();
    }

}
