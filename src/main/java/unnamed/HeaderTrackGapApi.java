/*
 * Exposes the track gap row as an arranger row widget, a send widget and a base node, along with
 * its arranger row widget type.
 */
package unnamed;

/** The track gap row in each of its roles, and its type in each of its roles. */
public interface HeaderTrackGapApi extends ModelWidgetApi {
    ArrangerRowWidgetType getArrangerRowWidgetType();

    ArrangerRowWidget asArrangerRowWidget();

    BaseSendWidget getBaseSendWidget();

    BaseNode asBaseNode();
}
