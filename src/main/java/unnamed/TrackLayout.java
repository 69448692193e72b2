/*
 * create stacks the factory's header above a widget for the track's child list, and both are made
 * with the same context. The child widget's visibility stays bound to the group's expanded flag,
 * so collapsing the group hides the children without rebuilding them.
 */
package unnamed;

import java.util.List;

import com.drarovan.base.geom.Orientation;

/** The layout of a track: the factory's header for it, above its sub-tracks, which show while the track is expanded. */
public class TrackLayout extends Box {

    public static TrackLayout create(TrackModel track, LayoutWidgetFactory factory, TrackContext context) {
        TrackLayout layout = new TrackLayout();
        layout.setOrientation(Orientation.VERTICAL);
        layout.add(factory.createHeader(track, context));
        // The children widget is built over a new ChildTrackList view of this track.
        Widget children = factory.createChildren(new ChildTrackList(track), context);
        children.visible().bind(track.getGroupState().expanded());
        layout.add(children);
        return layout;
    }

    /** The widgets of the type in this layout, its sub-tracks' included. */
    @SuppressWarnings("unchecked")
    public <T> List<T> findChildren(Class<T> type) {
        // The double cast drops the generic check; the search is handed the class, and its results
        // are taken to be of it.
        return (List<T>) (List<?>) WidgetSearch.findAll(this, type);
    }
}
