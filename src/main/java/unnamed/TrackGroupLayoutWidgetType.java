/*
 * Registry type for TrackGroupLayout. It names the type, places it in the core/track namespace
 * under the registry's group layout super type, and creates bare instances for new containers and
 * nodes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public class TrackGroupLayoutWidgetType extends GroupLayoutWidgetType {

    public TrackGroupLayoutWidgetType() {
        super("arranger_track_group_layout_widget", 0);
    }

    @Override
    public void updateWidget() {
        setSuperType(ServiceRegistry.groupLayoutSuperType());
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
     * Returns an uninitialized layout; only the create method on TrackGroupLayout runs initialize
     * and layoutContent.
     */
    protected TrackGroupLayout createLayout() {
        return new TrackGroupLayout();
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
        return createLayout();
    }

    @Override
    protected ModelNode newNode() {
        return createLayout();
    }
}
