/*
 * Widget bound to the global matrix under the core/matrix schema prefix; the mix handle, the route
 * handle and the allocated instance are each a new MatrixHelper.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class ArrangerMatrixSceneSlotsWidget extends WidgetBase {
    public ArrangerMatrixSceneSlotsWidget() {
        super("arranger_matrix_scene_slots_widget", 0);
    }

    @Override
    public void initialize() {
        bind(GlobalContext.getMatrix());
    }

    @Override
    public void setupMembers() {
        super.setupMembers();
    }

    @Override
    public void configure() {
        super.configure();
    }

    /**
     * Each call creates a separate MatrixHelper, so the mix handle, the route handle and the
     * allocated instance are three distinct objects.
     */
    protected MatrixHelper createMatrixHelper() {
        return new MatrixHelper();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getSchemaPrefix() {
        return "core/matrix";
    }

    @Override
    protected MixHandle getMixHandle() {
        return this.createMatrixHelper();
    }

    @Override
    protected RouteHandle getRouteHandle() {
        return this.createMatrixHelper();
    }

    @Override
    protected ChangeContext allocateInstance() {
        return this.createMatrixHelper();
    }
}
