/*
 * Header factory for the stop-button group: it shows nothing while the selector is true and a
 * stop-button row for the master track while it is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class StopButtonsAltHandler implements ControlFactory {

    GroupTrackModel trackModel;

    StopButtonsContentProvider provider;

    StopButtonsAltHandler(StopButtonsContentProvider provider,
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

        // The Boolean is unboxed here, so the selector value must not be null.
        if (visible) {
            return Container.empty();
        }

        return StopButtonRow.create(trackModel.getMasterTrack(),
                provider.context.getLauncherContext());

    }

}
