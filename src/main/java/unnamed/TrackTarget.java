package unnamed;

/** A place on a track that a clip is moved to, in place of where the clip itself starts. */
public interface TrackTarget {
}
