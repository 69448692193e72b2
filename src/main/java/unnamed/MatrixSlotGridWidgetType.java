/*
 * Registers ArrangerMatrixGrid as a widget type under the name "arranger_matrix_slot_grid_widget"
 * with flags 0 and the path "core/track/section". Each factory method, whether for a frame, an
 * interactive widget or an instance, returns a fresh grid from newMatrix.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;

public class MatrixSlotGridWidgetType extends SlotGridWidgetType {
    @Override
    public void configure() {
        // The parent type comes from ServiceRegistry when the type is configured.
        this.setParentType(ServiceRegistry.matrixSlotGridParentType());
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void detach() {
        super.detach();
    }

    public MatrixSlotGridWidgetType() {
        super("arranger_matrix_slot_grid_widget", 0);
    }

    protected ArrangerMatrixGrid newMatrix() {
        // Uses only the bare constructor. initMatrix and finishInit, which the static create
        // method runs, are not called here.
        return new ArrangerMatrixGrid();
    }

    @Override
    public boolean isStandalone() {
        // Reported as not standalone.
        return false;
    }

    @Override
    protected FrameWidget createFrameWidget() {
        return this.newMatrix();
    }

    @Override
    protected InteractiveWidget createInteractiveWidget() {
        return this.newMatrix();
    }

    @Override
    protected Instance createInstance() {
        return this.newMatrix();
    }

    @Override
    public String getPath() {
        return "core/track/section";
    }
}
