package unnamed;

/**
 * Role of a widget: the widget of an item of a track.
 */
public interface TrackItemWidget {
}
