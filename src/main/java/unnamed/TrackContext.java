package unnamed;

/**
 * The context of a track's widgets: the track's state as the widgets made for it see it.
 */
public interface TrackContext {
}
