/*
 * Contract through which a group layout asks its owner for the content, header and footer widgets,
 * and for whether the content slot or the layout panel gets registered.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

public interface TrackGroupContentProvider {

    Widget createContent(GroupTrackModel trackModel,
            boolean collapsed);

    Widget createHeader(GroupTrackModel trackModel);

    Widget createFooter(GroupTrackModel trackModel);

    boolean isCollapsed(boolean collapsed);
}
