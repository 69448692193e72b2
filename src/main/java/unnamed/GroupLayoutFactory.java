/*
 * GroupLayout calls createGroupHeader, then createGroupTracks, each time it rebuilds, passing the
 * same group and context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;

/** Makes the parts of a group's layout: the group's own header, and the widgets of its tracks. */
public interface GroupLayoutFactory {
    Widget createGroupHeader(TrackGroupModel group, TrackContext context);

    Widget createGroupTracks(TrackGroupModel group, TrackContext context);
}
