/*
 * Interface that hands out one matrix slot grid in each of its roles. For each level of the widget
 * hierarchy there is a getter for the type descriptor and an as-method for the same instance seen
 * as that class.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.TypedObject;

/** A matrix slot grid in the roles it is handed out in: each type, and each view of the instance. */
public interface MatrixSlotGridApi {
    SlotGridWidgetType getSlotGridWidgetType();

    SlotGridWidget asSlotGridWidget();

    BaseDocumentNode getBaseDocumentNode();

    TypedObject asTypedObject();

    GridWidgetType getGridWidgetType();

    GridWidget asGridWidget();

    FrameWidgetType getFrameWidgetType();

    FrameWidget asFrameWidget();

    InteractiveWidgetType getInteractiveWidgetType();

    InteractiveWidget asInteractiveWidget();

    ComponentType getComponentType();

    Component asComponent();

    WidgetType getWidgetType();

    Widget asWidget();

    ElementType getElementType();

    Element asElement();

    /**
     * Last in the chain: the object as a plain Instance, with no type getter paired with it.
     */
    Instance asInstance();
}
