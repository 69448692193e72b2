package unnamed;

/** A point in time on a timeline. */
public interface TimePoint {
}
