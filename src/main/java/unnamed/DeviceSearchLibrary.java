/*
 * Defines the compact device search widget, in the "library" category and hidden by default, which
 * takes its definition from the service registry when populated. Its property defaults come from a
 * DeviceSearchProvider. Each of its four view factories builds a separate DeviceSearchSession
 * through createSession.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class DeviceSearchLibrary extends CompactBrowserSessionWidget
{
    public DeviceSearchLibrary()
    {
        super("device_search_session_widget", 0);
    }

    @Override
    public void populate()
    {
        setDefinition(ServiceRegistry.deviceSearchDefinition());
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
     * Builds the session with its protected constructor only; DeviceSearchSession.create is the
     * path that also initializes it with a model and document state.
     */
    protected DeviceSearchSession createSession()
    {
        return new DeviceSearchSession();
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

    protected DeviceSearchProvider createProvider()
    {
        return new DeviceSearchProvider();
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
