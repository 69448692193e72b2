package unnamed;

/** A timeline whose time is warped, so values on it can be mirrored. */
public interface WarpTimeline extends Timeline {
}
