/*
 * Type descriptor for the configuration panel, named browser_configuration_widget, in category
 * library, with panelWidget as its only supertype. It reports having a factory. The protected
 * new...() hooks return a bare panel made by the constructor. The public create...() methods go
 * through BrowserConfigurationPanel.create(), so they return a panel whose layout is built and
 * finished.
 */
package unnamed;

public class BrowserConfigurationWidget extends PanelWidgetType
{
    public BrowserConfigurationWidget()
    {
        super("browser_configuration_widget", 0);
    }

    @Override
    public void defineProperties()
    {
        super.defineProperties();
    }

    @Override
    public void defineSupertypes()
    {
        addSupertype(CoreWidgetTypes.panelWidget());
    }

    @Override
    public boolean hasFactory()
    {
        return true;
    }

    /**
     * The panel's constructor does nothing, so the panel returned here has no layout and has not
     * been finished.
     */
    protected BrowserConfigurationPanel newPanel()
    {
        return new BrowserConfigurationPanel();
    }

    @Override
    protected PanelWidget newPanelWidget()
    {
        return newPanel();
    }

    @Override
    protected FrameWidget newFrameWidget()
    {
        return newPanel();
    }

    @Override
    protected StyledWidget newStyledWidget()
    {
        return newPanel();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject()
    {
        return newPanel();
    }

    @Override
    public String getCategory()
    {
        return "library";
    }

    @Override
    public void completeDefinition()
    {
        super.completeDefinition();
    }

    /**
     * Builds a new, finished panel on each call rather than returning a shared one.
     */
    public BrowserConfigurationPanel getPanel()
    {
        return BrowserConfigurationPanel.create();
    }

    @Override
    public PanelWidget createPanelWidget()
    {
        return getPanel();
    }

    @Override
    public FrameWidget createFrameWidget()
    {
        return getPanel();
    }

    @Override
    public StyledWidget createStyledWidget()
    {
        return getPanel();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createModelObject()
    {
        return getPanel();
    }

}
