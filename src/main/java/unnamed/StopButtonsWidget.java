/*
 * An abstract LauncherLayout whose setUpStopButtons hands the group model to setUp. Subclasses
 * supply their type and return themselves as a StopButtonsWidget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The launcher layout that shows the stop buttons of a group track.
 */
public abstract class StopButtonsWidget extends LauncherLayout {

    protected void setUpStopButtons(GroupTrackModel model) {
        setUp(model);
    }

    public abstract StopButtonsWidgetType stopButtonsWidgetType();

    public abstract StopButtonsWidget asStopButtonsWidget();
}
