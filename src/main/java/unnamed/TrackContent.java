package unnamed;

/** A track in the role of the content a track inspector shows. */
public interface TrackContent {
}
