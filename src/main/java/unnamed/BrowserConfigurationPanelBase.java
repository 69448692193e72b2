/*
 * Abstract base of the configuration panel that ties it to its type descriptor,
 * BrowserConfigurationWidget, taken from ServiceRegistry. Every get...Type method returns that
 * descriptor through getWidget. Every as... method, and clone, returns getPanel's result. The
 * runtime object must therefore be a BrowserConfigurationPanel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BrowserConfigurationPanelBase extends PanelWidget implements BrowserConfigurationView
{
    protected BrowserConfigurationPanelBase() {}

    /**
     * The inner cast of this to BrowserConfigurationPanel runs first. If the object is some other
     * subclass, it throws ClassCastException before the descriptor's cast is reached.
     */
    public BrowserConfigurationPanel getPanel()
    {
        // checked cast through the type descriptor
        return (BrowserConfigurationPanel) ServiceRegistry.browserConfigurationWidget().cast((com.drarovan.ramona.core.ModelNode) (BrowserConfigurationPanel) this);
    }

    public BrowserConfigurationWidget getWidget()
    {
        // Looked up from ServiceRegistry on every call, not kept in a field.
        return ServiceRegistry.browserConfigurationWidget();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public PanelWidgetType getPanelWidgetType() { return getWidget(); }

    @Override
    public PanelWidget asPanelWidget() { return getPanel(); }

    @Override
    public ModelNodeType getModelNodeType() { return getWidget(); }

    @Override
    public com.drarovan.ramona.core.ModelNode asModelNode() { return getPanel(); }

    @Override
    public FrameWidgetType getFrameWidgetType() { return getWidget(); }

    @Override
    public FrameWidget asFrameWidget() { return getPanel(); }

    @Override
    public StyledWidgetType getStyledWidgetType() { return getWidget(); }

    @Override
    public StyledWidget asStyledWidget() { return getPanel(); }

    @Override
    public CompositeWidgetType getCompositeWidgetType() { return getWidget(); }

    @Override
    public CompositeWidget asCompositeWidget() { return getPanel(); }

    @Override
    public WidgetType getWidgetType() { return getWidget(); }

    @Override
    public Widget asWidget() { return getPanel(); }

    @Override
    public UiElementType getUiElementType() { return getWidget(); }

    @Override
    public UiElement asUiElement() { return getPanel(); }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject() { return getPanel(); }

    @Override
    public ModelObjectType getModelObjectType() { return getWidget(); }

    @Override
    public Object clone() { return getPanel(); }

    /**
     * Empty and final. BrowserConfigurationPanel.buildLayout calls it, but it records nothing in
     * this class.
     */
    protected final void markBuilt() {}

}
