/*
 * Carries the payload of a drag: the dragged items and whether the drag began inside the program.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a drag carries: the dragged items, and whether the drag started inside the program.
 */
public class DragData {
    private final List items;
    private final boolean internal;

    public DragData(List items, boolean internal) {
        // A null list becomes the empty list, so getItems and getPayload never meet null.
        this.items = items == null ? Collections.emptyList() : items;
        this.internal = internal;
    }

    public List getItems() {
        return items;
    }

    public boolean isInternal() {
        return internal;
    }

    /**
     * The first dragged item, or null when nothing is dragged.
     */
    public Object getPayload() {
        // For items [a, b] this returns a; an empty list gives null.
        return items.isEmpty() ? null : items.get(0);
    }
}
