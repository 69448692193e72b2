/*
 * Registry type for TrackGroupStopButtons. It names the type, places it in the core/track
 * namespace under the registry's stop-buttons super type, and creates bare instances for new
 * containers and nodes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public class TrackGroupStopButtonsWidgetType extends StopButtonsWidgetType {

    public TrackGroupStopButtonsWidgetType() {
        super("arranger_track_group_stop_buttons_widget", 0);
    }

    @Override
    public void updateWidget() {
        setSuperType(ServiceRegistry.stopButtonsSuperType());
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public void finishInit() {
        super.finishInit();
    }

    /**
     * Returns uninitialized stop buttons; only the create method on TrackGroupStopButtons runs
     * initialize and layoutContent.
     */
    protected TrackGroupStopButtons createStopButtons() {
        return new TrackGroupStopButtons();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getNamespace() {
        return "core/track";
    }

    @Override
    protected Container newContainer() {
        return createStopButtons();
    }

    @Override
    protected ModelNode newNode() {
        return createStopButtons();
    }
}
