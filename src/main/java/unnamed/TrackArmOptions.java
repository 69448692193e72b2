/*
 * Wraps a track's settings in a horizontal layout box and adds no children itself; create only
 * calls the protected constructor, which subclasses can also reach.
 */
package unnamed;

/** A row of the options of arming the track, shown beside its auto-monitor switch; it holds the track's settings they are made for. */
public class TrackArmOptions extends LayoutBox {
    private final TrackSettings settings;

    protected TrackArmOptions(TrackSettings settings) {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, 3);
        this.settings = settings;
    }

    public static TrackArmOptions create(TrackSettings settings) {
        return new TrackArmOptions(settings);
    }

    public TrackSettings getSettings() {
        return settings;
    }
}
