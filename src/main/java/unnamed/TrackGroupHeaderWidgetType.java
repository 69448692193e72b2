/*
 * Registry type for TrackGroupHeader. It names the type, places it in the core/track namespace
 * under the registry's group header super type, and creates bare instances for new containers and
 * nodes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public class TrackGroupHeaderWidgetType extends GroupHeaderWidgetType {

    public TrackGroupHeaderWidgetType() {
        super("arranger_track_group_header_widget", 0);
    }

    @Override
    public void updateWidget() {
        setSuperType(ServiceRegistry.groupHeaderSuperType());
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
     * Returns an uninitialized header; only the create method on TrackGroupHeader runs initialize
     * and layoutContent.
     */
    protected TrackGroupHeader createGroupHeader() {
        return new TrackGroupHeader();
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
        return createGroupHeader();
    }

    @Override
    protected ModelNode newNode() {
        return createGroupHeader();
    }
}
