/*
 * Exposes where an item starts on a timeline and how long it lasts, both as doubles.
 */
package unnamed;

/** An item on a timeline: where it starts and how long it is. */
public interface TimelineItem {

    double getPosition();

    double getDuration();
}
