/*
 * Adds accessors for the row's mixer section, buttons panel, track section and base roles to the
 * track widget API.
 */
package unnamed;

/** The arranger's track header row in the roles it is handed out in, besides those of a track widget. */
public interface ArrangerTrackIoApi extends TrackWidgetApi {
    TrackMixerSectionWidget getTrackMixerSectionWidget();

    AbstractTrackButtonsPanel asAbstractTrackButtonsPanel();

    TrackSectionWidget getTrackSectionWidget();

    TrackWidgetBase2 asAbstractTrackBase();
}
