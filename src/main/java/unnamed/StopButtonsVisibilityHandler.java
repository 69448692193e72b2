/*
 * Content factory for the stop-button group that always yields a stop-button row, built either for
 * the master track or for the whole group depending on the selector value.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class StopButtonsVisibilityHandler implements ControlFactory {

    GroupTrackModel trackModel;

    StopButtonsContentProvider provider;

    StopButtonsVisibilityHandler(StopButtonsContentProvider provider,
            GroupTrackModel trackModel) {
        super();
        this.provider = provider;
        this.trackModel = trackModel;
    }

    @Override
    public Widget handle(Object value) {
        return handleVisibility((Boolean) value);
    }

    public Widget handleVisibility(Boolean visible) {

        // True gives the master track's row; false gives the row built from the group model
        // itself.
        if (visible) {
            return StopButtonRow.create(trackModel.getMasterTrack(),
                    provider.context.getLauncherContext());
        }

        return StopButtonRow.create(trackModel, provider.context.getLauncherContext());

    }

}
