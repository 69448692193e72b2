/*
 * Two getters: the layout itself and the widget type it is registered under.
 */
package unnamed;

/**
 * The track group layout, as its base hands it out: the layout and its registered type.
 */
public interface TrackGroupLayoutApi {

    TrackGroupLayout asTrackGroupLayout();

    TrackGroupLayoutWidgetType getWidgetType();
}
