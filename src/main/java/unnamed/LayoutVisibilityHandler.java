/*
 * Builds the widget that a group layout's selector switch shows for each selection value. It is a
 * vertical box holding a new content slot, filled through the layout, with an optional header
 * panel below it.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.document.core.iface.GroupTrackModel;

class LayoutVisibilityHandler implements ControlFactory {

    GroupTrackModel trackModel;

    TrackGroupContentProvider contentProvider;

    BooleanSetting fold;

    TrackGroupLayout layout;

    LayoutVisibilityHandler(TrackGroupLayout layout, BooleanSetting fold,
            TrackGroupContentProvider contentProvider, GroupTrackModel trackModel) {
        super();
        this.layout = layout;
        this.fold = fold;
        this.contentProvider = contentProvider;
        this.trackModel = trackModel;
    }

    @Override
    public Widget handle(Object value) {
        return handleVisibility((Boolean) value);
    }

    public Widget handleVisibility(Boolean visible) {

        Box container = Box.vertical();

        // In the selected state the parts sit tightly; otherwise they are 2 apart.
        container.setSpacing(visible ? 0 : 2);

        // The new slot is installed on the layout before updateContent runs, because updateContent
        // writes into layout.content and would otherwise fill the slot from the previous switch
        // state.
        layout.content = Container.empty();
        container.add(layout.content);

        layout.updateContent(fold.get()
                || UserPreferences.get().expandAutomationLanes());

        Widget header = contentProvider.createHeader(trackModel);
        // The provider may return no header, and then only the content slot is shown; the header's
        // highlight follows the master track's selection.
        if (header != null) {
            DockPanel headerWrapper = DockPanel.create(header,
                    Side.BOTTOM);
            Element.bind(headerWrapper.highlightProperty(),
                    trackModel.getMasterTrack().getSelection().selectedValue());
            container.add(headerWrapper);
        }

        return container;
    }

}
