package unnamed;

/**
 * What an arranger track header is shown in and asks about the tracks around it: the track
 * context of its view.
 */
public interface TrackQuery {
}
