/*
 * Declares three pairs of getters; each pair gives the type of one role and the header seen in
 * that role.
 */
package unnamed;

/** A group track's header in the roles it is handed out in, besides those of an arranger layout. */
public interface TrackGroupHeaderApi {
    GroupHeaderWidgetType groupHeaderWidgetType();

    GroupHeaderWidget asGroupHeaderWidget();

    ArrangerHeaderType arrangerHeaderType();

    ArrangerHeader asArrangerHeader();

    HeaderContainerType headerContainerType();

    HeaderContainer asHeaderContainer();
}
