/*
 * Adds accessors for the view node type, the widget as a view node, and the model object type.
 */
package unnamed;

/** The automation lanes widget in the roles it is handed out in, besides those of a track widget. */
public interface AutomationLanesApi extends TrackWidgetApi {
    ViewNodeType getViewNodeType();

    Widget asViewNode();

    ModelObjectType getModelObjectType();
}
