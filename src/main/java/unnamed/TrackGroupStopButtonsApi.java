/*
 * Two getters: the stop buttons themselves and the widget type they are registered under.
 */
package unnamed;

/**
 * The track group stop buttons, as their base hands them out: the buttons and their registered type.
 */
public interface TrackGroupStopButtonsApi {

    TrackGroupStopButtons asStopButtons();

    TrackGroupStopButtonsWidgetType getWidgetType();
}
