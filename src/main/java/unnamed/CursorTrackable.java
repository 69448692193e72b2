/*
 * Marker subtype of TrackedObject that adds no members of its own.
 */
package unnamed;

public interface CursorTrackable extends TrackedObject {

}
