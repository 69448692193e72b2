/*
 * A vertical container with no spacing that holds one stop button row, built from the group track
 * and the launcher context taken from the arranger context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The footer below a group's stop buttons in the launcher: the stop row of the whole group.
 */
public class GroupLauncherPanel extends Container {

    protected GroupLauncherPanel() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    public static GroupLauncherPanel create(GroupTrackModel trackModel, ArrangerContext context) {
        GroupLauncherPanel panel = new GroupLauncherPanel();
        panel.add(StopButtonRow.create(trackModel, context.getLauncherContext()));
        return panel;
    }
}
