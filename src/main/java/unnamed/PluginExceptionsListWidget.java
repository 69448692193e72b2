/*
 * Registers the exceptions list widget type, a component subtype filed under
 * preferences/plugin_management. It adds the exception list property to the inherited ones. It
 * creates bare ExceptionsListPanel instances both as its components and as its data objects.
 */
package unnamed;

public class PluginExceptionsListWidget
        extends ComponentType
{
    public PluginExceptionsListWidget()
    {
        super("plugin_exceptions_list_widget", 0);
    }

    @Override
    public void defineSuperTypes()
    {
        addSuperType(ComponentTypes.component());
    }

    @Override
    public void defineProperties()
    {
        super.defineProperties();
        // The property is created, added and then initialized, in that order; getListDevice
        // returns null until defineProperties has run.
        listDevice = createListDevice();
        addProperty(listDevice);
        listDevice.onInit();
    }

    @Override
    public void defineOperations()
    {
        super.defineOperations();
    }

    protected ExceptionsListPanel createView()
    {
        return new ExceptionsListPanel();
    }

    @Override
    public String getCategoryPath()
    {
        return "preferences/plugin_management";
    }

    public final PluginExceptionsListSpec getListDevice()
    {
        return listDevice;
    }

    protected PluginExceptionsListSpec createListDevice()
    {
        return new PluginExceptionsListSpec();
    }

    @Override
    protected Component createComponent()
    {
        // Returns a panel without init or initialize; ExceptionsListPanel.create is the path that
        // runs both.
        return createView();
    }

    @Override
    protected com.drarovan.ramona.core.DataObject createDataObject()
    {
        return createView();
    }

    private PluginExceptionsListSpec listDevice;

}
