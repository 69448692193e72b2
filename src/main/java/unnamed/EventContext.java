/*
 * Holds a fixed snapshot of the selected events and derives the clip's event list from the first
 * of them.
 */
package unnamed;

import java.util.List;

/** What the inspected event is in: the events selected with it, of one clip. */
public class EventContext {
    private final List<EventModel> selection;

    public EventContext(List<EventModel> selection) {
        // copyOf makes an unmodifiable snapshot, so later changes to the caller's list do not
        // reach the context; it throws on null elements.
        this.selection = List.copyOf(selection);
    }

    /** The selected events, the inspected one first. */
    public List<EventModel> getSelection() {
        return selection;
    }

    /** The context has none above it: it stands for the events' track, which holds their clip. */
    public EventContext getParent() {
        return this;
    }

    /** The clip of the selected events, as the list of its events. */
    public List<EventModel> getClipModel() {
        // An empty selection yields an empty list instead of failing on get(0); otherwise the
        // first event's shared list is returned live.
        return selection.isEmpty() ? List.of() : selection.get(0).getEvents();
    }
}
