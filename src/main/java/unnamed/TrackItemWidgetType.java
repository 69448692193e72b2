package unnamed;

/**
 * Role of a type descriptor: the type of the widget of an item of a track.
 */
public interface TrackItemWidgetType {
}
