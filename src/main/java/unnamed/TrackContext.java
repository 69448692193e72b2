/*
 * Adds to the track query the flags, focus handler and display settings that the track's widgets
 * read, plus refresh, which the widgets call after they change the track.
 */
package unnamed;

/**
 * The context of a track's widgets: the track's state as the widgets made for it see it.
 */
public interface TrackContext extends TrackQuery {
    boolean isEnabled();

    boolean isVisible();

    /** Whether the track's widgets show it apart from its list. */
    boolean isDetached();

    FocusHandler getFocusHandler();

    /** How the track's widgets show values. */
    DisplaySettings getDisplaySettings();

    /** Shows the track's state again after the widgets changed it. */
    void refresh();
}
