package unnamed;

import java.util.List;

/**
 * Keeps owner, items and listener exactly as given. The list is stored by reference, not copied.
 */
abstract class SectionModel implements SectionItem {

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

    @Override
    public void flush() {
        // Flushing refreshes the owner's whole section controller, not just this section.
        getOwner().getSectionController().refresh();
    }

}
