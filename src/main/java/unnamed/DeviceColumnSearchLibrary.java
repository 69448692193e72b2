/*
 * Defines the column-based device search widget, in the "library" category and hidden by default,
 * which takes its definition from the service registry when populated. Its property defaults come
 * from a DeviceColumnSearchProvider. Each of its four view factories builds a fresh
 * DeviceColumnSearchSession through createSession, so the browser, layout, panel and core views
 * are separate objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class DeviceColumnSearchLibrary extends ColumnBrowserSessionWidget
{
    public DeviceColumnSearchLibrary()
    {
        super("device_column_based_search_session_widget", 0);
    }

    @Override
    public void populate()
    {
        setDefinition(ServiceRegistry.deviceColumnSearchDefinition());
    }

    @Override
    public void activate()
    {
        super.activate();
    }

    @Override
    public void deactivate()
    {
        super.deactivate();
    }

    /**
     * Uses only the protected no-argument constructor, so no document state or model is set here;
     * DeviceColumnSearchSession.create is the path that runs initialize.
     */
    protected DeviceColumnSearchSession createSession()
    {
        return new DeviceColumnSearchSession();
    }

    @Override
    public boolean isVisibleByDefault()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "library";
    }

    protected DeviceColumnSearchProvider createProvider()
    {
        return new DeviceColumnSearchProvider();
    }

    @Override
    protected PropertyDefaultProvider newPropertyDefaultProvider()
    {
        return createProvider();
    }

    @Override
    protected BrowserView createBrowserView()
    {
        return createSession();
    }

    @Override
    protected LayoutView createLayoutView()
    {
        return createSession();
    }

    @Override
    protected PanelView createPanelView()
    {
        return createSession();
    }

    @Override
    protected CoreView createCoreView()
    {
        return createSession();
    }
}
