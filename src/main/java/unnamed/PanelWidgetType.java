/*
 * A panel widget type whose make paths for the frame, styled and model-object roles all lead to
 * newPanelWidget, so a subclass overrides that one method. The base version throws
 * UnsupportedOperationException naming the type. The create paths go through createPanelWidget,
 * which finishes the new panel before returning it.
 */
package unnamed;

/**
 * Descriptor of panel widgets: framed, styled widgets that the type makes, and casts nodes to.
 */
public class PanelWidgetType extends FrameWidgetType implements ModelNodeType, StyledWidgetType, UiElementType,
        ModelObjectType {
    public PanelWidgetType(String name, int id) {
        super(name, id);
    }

    /** Whether the type makes widgets of its own. */
    public boolean hasFactory() {
        return false;
    }

    /** The category the type is listed under. */
    public String getCategory() {
        return "";
    }

    /** A new panel of this type, not yet built. */
    protected PanelWidget newPanelWidget() {
        throw new UnsupportedOperationException(getTypeName() + " makes no panels");
    }

    protected FrameWidget newFrameWidget() {
        return newPanelWidget();
    }

    protected StyledWidget newStyledWidget() {
        return newPanelWidget();
    }

    protected com.drarovan.ramona.core.ModelObject newModelObject() {
        return newPanelWidget();
    }

    /** A panel of this type, built and finished. */
    public PanelWidget createPanelWidget() {
        PanelWidget panel = newPanelWidget();
        panel.finish();
        return panel;
    }

    public FrameWidget createFrameWidget() {
        return createPanelWidget();
    }

    public StyledWidget createStyledWidget() {
        return createPanelWidget();
    }

    public com.drarovan.ramona.core.ModelObject createModelObject() {
        return createPanelWidget();
    }

    /** The node as a panel of this type; a ClassCastException when it is none. */
    public PanelWidget cast(com.drarovan.ramona.core.ModelNode node) {
        // Checks the exact type instance by identity, so a panel of another PanelWidgetType, even
        // one with the same name, is rejected. A null node also fails the instanceof check and
        // gives "null is no …".
        if (!(node instanceof PanelWidget) || ((PanelWidget) node).getPanelWidgetType() != this) {
            throw new ClassCastException(node + " is no " + getTypeName());
        }
        return (PanelWidget) node;
    }
}
