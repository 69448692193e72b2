package unnamed;

/**
 * A marker on a timeline, such as a cue or placeholder marker.
 */
public interface Marker {
}
