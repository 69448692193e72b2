/*
 * Content provider used by TrackGroupHeader. Content and footer come from the owner's build
 * methods, and the header is a lane header list for the master track whose lanes are built through
 * the adapter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class TrackGroupHeaderDelegate implements TrackGroupContentProvider {

    TrackGroupHeader owner;

    ArrangerContext context;

    TrackGroupHeaderDelegate(TrackGroupHeader owner, ArrangerContext context) {
        super();
        this.owner = owner;
        this.context = context;

    }

    @Override
    public Widget createContent(GroupTrackModel trackModel,
            boolean contentExpanded) {
        return owner.buildTrackContent(trackModel, contentExpanded);
    }

    @Override
    public Widget createHeader(GroupTrackModel trackModel) {
        LaneHeaderList result = LaneHeaderList.create(trackModel.getMasterTrack(),
                new TrackGroupHeaderDelegateAdapter(this));
        result.setFill(owner.getStyle().getHeaderBackground());
        return result;
    }

    @Override
    public boolean isCollapsed(boolean collapsed) {
        // Always true, so the layout always registers its content slot with the master track,
        // whatever the selection.
        return true;
    }

    @Override
    public Widget createFooter(GroupTrackModel trackModel) {
        return owner.buildPanel(trackModel, context);
    }
}
