/*
 * Gives its timeline and lets callers ask for the events that fall in a time range.
 */
package unnamed;

import java.util.List;

/** An editor of a timeline: the events it shows between two points in time. */
public interface TimelineContext {
    List findEventsBetween(TimePoint start, TimePoint end);

    Timeline getTimeline();
}
