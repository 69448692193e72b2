/*
 * A clip-matrix column widget bound to one track; forTrack is a plain factory over the
 * constructor.
 */
package unnamed;

/** The column of a track's clip slots in the clip matrix. */
public class TrackSlotColumn extends ContainerWidget {
    private final TrackModel track;

    protected TrackSlotColumn(TrackModel track) {
        this.track = track;
    }

    public static TrackSlotColumn forTrack(TrackModel track) {
        return new TrackSlotColumn(track);
    }
}
