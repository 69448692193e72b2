/*
 * A box that holds exactly one automation header, built for the group's master track. Mixer lookup
 * and theming are passed on to that header.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;
import com.drarovan.flt.widget.theme.WidgetTheme;

/** The content of a group's header: the automation header of the group's master track. */
public class GroupContentWidget extends Box {
    private TrackAutomationHeader header;

    public static GroupContentWidget create(GroupTrackModel group, boolean groupRootSelected, ArrangerContext context) {
        GroupContentWidget content = new GroupContentWidget();
        // Only create sets the header, so getMixer and applyTheme need an instance made through
        // it.
        content.header = TrackAutomationHeader.create(group.getMasterTrack(), groupRootSelected);
        content.add(content.header);
        return content;
    }

    public MixerWidget getMixer() {
        return header.getMixer();
    }

    public void applyTheme(WidgetTheme theme) {
        header.applyTheme(theme);
    }

    public void setFill(Fill fill) {
        setBackground(fill);
    }
}
