package unnamed;

/**
 * Marks the timeline whose automation is checked for consistency: every parameter of a checked
 * clip's lanes carries the marker of that timeline.
 */
public final class TimelineConsistencyMarker {
}
