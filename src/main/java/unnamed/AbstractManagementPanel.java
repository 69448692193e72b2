package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the plugin management page. Every type getter returns the registered page type, and
 * every copy goes through toPanel.
 */
public abstract class AbstractManagementPanel
        extends Panel
        implements PreferencesPage, PluginManagementPanelAccess
{
    protected AbstractManagementPanel()
    {
    }

    /**
     * Empty and final. init calls it between initPage and creating the exception list.
     */
    protected final void onSetup()
    {
    }

    @Override
    public PreferencesPageType getPreferencesPageType()
    {
        return getPanelFactory2();
    }

    public PluginManagementPanel toPanel()
    {
        // Valid only on a PluginManagementPanel. The registered page type makes the copy.
        return (PluginManagementPanel) ServiceRegistry.pluginManagementPreferencesWidget().copyOf((com.drarovan.ramona.core.Node) (PluginManagementPanel) this);
    }

    public PluginManagementPreferencesWidget getPanelFactory2()
    {
        return ServiceRegistry.pluginManagementPreferencesWidget();
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public PreferencesPage copyPreferencesPage()
    {
        return toPanel();
    }

    @Override
    public NodeType getNodeType()
    {
        return getPanelFactory2();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode()
    {
        return toPanel();
    }

    @Override
    public ComponentType getComponentType()
    {
        return getPanelFactory2();
    }

    @Override
    public Component copyComponent()
    {
        return toPanel();
    }

    @Override
    public ElementType getElementType()
    {
        return getPanelFactory2();
    }

    @Override
    public Element copyElement()
    {
        return toPanel();
    }

    @Override
    public ControlType getControlType()
    {
        return getPanelFactory2();
    }

    @Override
    public Control copyControl()
    {
        return toPanel();
    }

    @Override
    public WidgetType getWidgetType()
    {
        return getPanelFactory2();
    }

    @Override
    public Widget copyWidget()
    {
        return toPanel();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return toPanel();
    }

    @Override
    public DataObjectType getDataObjectType()
    {
        return getPanelFactory2();
    }

    @Override
    public Object clone()
    {
        return toPanel();
    }
}
