/*
 * Separates building a track's header from building the widget for its sub-tracks, both made in a
 * shared track context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/** Makes the parts of a track's layout: the track's header, and the widget of its sub-tracks. */
public interface LayoutWidgetFactory {
    Widget createHeader(TrackItem track, TrackContext context);

    Widget createChildren(ChildTrackList children, TrackContext context);
}
