/*
 * Registers the plugin management preferences page type: a top-level page filed under
 * preferences/plugin_management whose super type is the general preferences page type. It makes
 * pages in two ways. createPanel, createComponent and createDataObject return a bare
 * PluginManagementPanel, while the createDefault methods return a fully built page from create9
 * through getPanel.
 */
package unnamed;

public class PluginManagementPreferencesWidget
        extends PreferencesPageType
{
    public PluginManagementPreferencesWidget()
    {
        super("plugin_management_preferences_widget", 0);
    }

    @Override
    public void defineSuperTypes()
    {
        addSuperType(ServiceRegistry.preferencesPageType());
    }

    @Override
    public void defineProperties()
    {
        super.defineProperties();
    }

    @Override
    public void defineOperations()
    {
        super.defineOperations();
    }

    protected PluginManagementPanel createPanel2()
    {
        return new PluginManagementPanel();
    }

    @Override
    public boolean isTopLevel()
    {
        return true;
    }

    public PluginManagementPanel getPanel()
    {
        // Builds a new, initialized page on each call; nothing is cached.
        return PluginManagementPanel.create9();
    }

    @Override
    public String getCategoryPath()
    {
        return "preferences/plugin_management";
    }

    @Override
    protected PreferencesPage createPanel()
    {
        return createPanel2();
    }

    @Override
    public PreferencesPage createDefaultPanel()
    {
        return getPanel();
    }

    @Override
    public Component createDefaultComponent()
    {
        return getPanel();
    }

    @Override
    protected Component createComponent()
    {
        return createPanel2();
    }

    @Override
    protected com.drarovan.ramona.core.DataObject createDataObject()
    {
        return createPanel2();
    }

    @Override
    public com.drarovan.ramona.core.DataObject createDefaultDataObject()
    {
        return getPanel();
    }

}
