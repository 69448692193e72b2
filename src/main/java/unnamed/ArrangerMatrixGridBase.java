/*
 * Answers every type query and cast method of the widget hierarchy through two methods.
 * getMatrixSlotGridType returns the type registered in ServiceRegistry, and getMatrix returns this
 * object cast through that type. As a result, each get...Type method returns that one registered
 * type object, and each as... method, along with clone, returns this same widget. finishMatrixInit
 * is an empty hook that ArrangerMatrixGrid.initMatrix calls last.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.TypedObject;

public abstract class ArrangerMatrixGridBase extends SlotGridWidget
implements MatrixSlotGridApi 
{
    protected ArrangerMatrixGridBase() {
    }

    protected final void finishMatrixInit() {
    }

    public ArrangerMatrixGrid getMatrix() {
        // The Java cast to ArrangerMatrixGrid runs before castInstance, so an instance of another
        // subclass fails with ClassCastException at that point.
        return (ArrangerMatrixGrid)ServiceRegistry.matrixSlotGridWidgetType().castInstance((TypedObject)(ArrangerMatrixGrid)this);
    }

    public MatrixSlotGridWidgetType getMatrixSlotGridType() {
        return ServiceRegistry.matrixSlotGridWidgetType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; only the superclass invariants are verified.
        super.checkInvariants();
    }

    @Override
    public SlotGridWidgetType getSlotGridWidgetType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public SlotGridWidget asSlotGridWidget() {
        return this.getMatrix();
    }

    @Override
    public BaseDocumentNode getBaseDocumentNode() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public TypedObject asTypedObject() {
        return this.getMatrix();
    }

    @Override
    public GridWidgetType getGridWidgetType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public GridWidget asGridWidget() {
        return this.getMatrix();
    }

    @Override
    public FrameWidgetType getFrameWidgetType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public FrameWidget asFrameWidget() {
        return this.getMatrix();
    }

    @Override
    public InteractiveWidgetType getInteractiveWidgetType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public InteractiveWidget asInteractiveWidget() {
        return this.getMatrix();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public Component asComponent() {
        return this.getMatrix();
    }

    @Override
    public WidgetType getWidgetType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public Widget asWidget() {
        return this.getMatrix();
    }

    @Override
    public ElementType getElementType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public Element asElement() {
        return this.getMatrix();
    }

    @Override
    public Instance asInstance() {
        return this.getMatrix();
    }

    @Override
    public ObjectType getObjectType() {
        return this.getMatrixSlotGridType();
    }

    @Override
    public Object clone() {
        // Returns this same widget, not a new copy.
        return this.getMatrix();
    }
}
