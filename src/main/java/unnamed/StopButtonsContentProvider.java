/*
 * Supplies the stop-button form of a group layout's parts. Content and header are each a switch
 * bound to the group's selection, whose factory picks a stop-button row, and the footer is a
 * launcher panel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class StopButtonsContentProvider implements TrackGroupContentProvider {

    TrackGroupStopButtons owner;

    ArrangerContext context;

    StopButtonsContentProvider(TrackGroupStopButtons owner, ArrangerContext context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Widget createContent(GroupTrackModel trackModel,
            boolean collapsed) {
        SwitchWidget content = SwitchWidget.create();
        content.setFactory(new StopButtonsVisibilityHandler(this, trackModel));
        SwitchWidget.bind(content.selectorProperty(),
                trackModel.getSelection().selectedProperty());
        return content;
    }

    @Override
    public Widget createHeader(GroupTrackModel trackModel) {
        SwitchWidget header = SwitchWidget.create();
        header.setFactory(new StopButtonsAltHandler(this, trackModel));
        SwitchWidget.bind(header.selectorProperty(),
                trackModel.getSelection().selectedProperty());
        return header;
    }

    @Override
    public boolean isCollapsed(boolean collapsed) {
        return !collapsed;
    }

    @Override
    public Widget createFooter(GroupTrackModel trackModel) {
        return GroupLauncherPanel.create(trackModel, context);
    }

}
