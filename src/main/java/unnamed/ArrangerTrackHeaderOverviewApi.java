/*
 * Adds the view-node role, its type and the model-object type to the track widget API's accessors.
 */
package unnamed;

/** The arranger track header overview in the roles it is handed out in, besides those of a track widget. */
public interface ArrangerTrackHeaderOverviewApi extends TrackWidgetApi {
    ViewNodeType getViewNodeType();

    Widget asViewNode();

    ModelObjectType getModelObjectType();
}
