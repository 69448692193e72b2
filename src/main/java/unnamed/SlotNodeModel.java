/*
 * Pairs a slot node's change-context view and its model-object view, each with its type.
 */
package unnamed;

/** The views a slot node hands out of itself, and its type. */
public interface SlotNodeModel {
    com.drarovan.ramona.core.ChangeContext getChangeContextView();

    NodeType getNodeType();

    com.drarovan.ramona.core.ModelObject getModelObjectView();

    ModelType getModelType();
}
