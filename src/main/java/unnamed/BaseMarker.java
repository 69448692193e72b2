package unnamed;

/** Base of the track markers. */
public interface BaseMarker {
}
