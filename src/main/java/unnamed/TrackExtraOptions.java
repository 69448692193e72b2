/*
 * Wraps a track's settings in a horizontal layout box and adds no children itself; create only
 * calls the protected constructor, which subclasses can also reach.
 */
package unnamed;

/** A row of the further options of the track, shown below its arm row; it holds the track's settings they are made for. */
public class TrackExtraOptions extends LayoutBox {
    private final TrackSettings settings;

    protected TrackExtraOptions(TrackSettings settings) {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, 3);
        this.settings = settings;
    }

    public static TrackExtraOptions create(TrackSettings settings) {
        return new TrackExtraOptions(settings);
    }

    public TrackSettings getSettings() {
        return settings;
    }
}
