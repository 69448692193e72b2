/*
 * Creates the widget for one sub-track, given the track context it will show in.
 */
package unnamed;

/** Makes the widget of a sub-track in a column of a group's sub-tracks. */
public interface ChildTrackWidgetFactory {
    Widget createWidget(ChildTrack child, TrackContext context);
}
