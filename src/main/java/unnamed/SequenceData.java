/*
 * Holds a sequence's events in one mutable list; callers add and remove events through the
 * returned list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a sequence: its events.
 */
public class SequenceData {
    private final List<Object> events = new ArrayList<>();

    public List<Object> getEvents() {
        return events;
    }
}
