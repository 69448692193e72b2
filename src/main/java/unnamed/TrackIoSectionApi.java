/*
 * Extends the track widget roles with four getters: the io section's type, the section as a
 * monitor section, the section type, and the base track widget.
 */
package unnamed;

/** A track's io section in the roles it is handed out in, besides those of a track widget. */
public interface TrackIoSectionApi extends TrackWidgetApi {
    TrackIoSectionWidget getTrackIoSectionWidget();

    AbstractMonitorSection asAbstractMonitorSection();

    TrackSectionWidget getTrackSectionWidget();

    TrackWidgetBase2 asAbstractTrackBase();
}
