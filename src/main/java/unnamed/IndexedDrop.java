/*
 * Immutable drop target holding a container and two flags, with the base keeping the index, copy
 * and hints.
 */
package unnamed;

/**
 * A drop into a track container at an index, or beside the item at that index (before or after it).
 */
public class IndexedDrop extends BaseDrop {
    private final TrackContainer container;
    private final boolean adjacent;
    private final boolean before;

    public IndexedDrop(TrackContainer container, int index, boolean copy, DropHints hints) {
        // The short form is a drop at the index itself, with adjacent and before both false.
        this(container, index, copy, hints, false, false);
    }

    public IndexedDrop(TrackContainer container, int index, boolean copy, DropHints hints, boolean adjacent,
            boolean before) {
        super(index, copy, hints);
        this.container = container;
        this.adjacent = adjacent;
        // Both flags are stored as given; nothing here requires before to be false when adjacent
        // is false.
        this.before = before;
    }

    public TrackContainer getContainer() {
        return container;
    }

    public boolean isAdjacent() {
        return adjacent;
    }

    public boolean isBefore() {
        return before;
    }
}
