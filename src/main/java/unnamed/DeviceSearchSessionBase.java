/*
 * Adapts a compact device search session to the view and type interfaces of its browser framework,
 * using two targets. The getters for types, delegate, selection, status and command, along with
 * getBrowserWidget, return the registry's shared DeviceSearchLibrary through getLibrary. The
 * as-view methods, getCompactBrowser and clone return getSession, which is the library's
 * cloneWidget result for this session. getModel narrows the inherited base model to a
 * DeviceSearchSessionModel.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.CoreWidget;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceSearchSessionBase extends AbstractCompactBrowser
        implements CompactSearchSession
{
    protected DeviceSearchSessionBase()
    {
    }

    /**
     * Empty; DeviceSearchSession.initialize calls it right after initializeBrowser.
     */
    protected final void setupSession()
    {
    }

    public DeviceSearchSession getSession()
    {
        // If the instance is not a DeviceSearchSession, the cast throws ClassCastException. Every
        // as-view accessor and clone passes through here, so each one invokes cloneWidget.
        return (DeviceSearchSession)ServiceRegistry
                .deviceSearchLibrary()
                .cloneWidget((CoreWidget)(DeviceSearchSession)this);
    }

    public DeviceSearchLibrary getLibrary()
    {
        return ServiceRegistry.deviceSearchLibrary();
    }

    public DeviceSearchSessionModel getModel()
    {
        // Calls super.getBaseModel explicitly because getBaseModel below is overridden to call
        // getModel; an unqualified call would recurse without end.
        return (DeviceSearchSessionModel)super.getBaseModel();
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public CompactBrowserSessionWidget getBrowserWidget()
    {
        return getLibrary();
    }

    @Override
    public AbstractCompactBrowser getCompactBrowser()
    {
        return getSession();
    }

    @Override
    public BaseDocumentNode getDelegate()
    {
        return getLibrary();
    }

    @Override
    public SessionModel getBaseModel()
    {
        return getModel();
    }

    @Override
    public CoreWidget asCoreWidget()
    {
        return getSession();
    }

    @Override
    public WidgetBase getWidget()
    {
        return getLibrary();
    }

    @Override
    public BaseView asBaseWidget()
    {
        return getSession();
    }

    @Override
    public AlternateViewType getSessionModel()
    {
        return getLibrary();
    }

    @Override
    public AlternateView asAlternateView()
    {
        return getSession();
    }

    @Override
    public BrowserViewType getToolbar()
    {
        return getLibrary();
    }

    @Override
    public BrowserView asBrowserView()
    {
        return getSession();
    }

    @Override
    public LayoutViewType getHeader()
    {
        return getLibrary();
    }

    @Override
    public LayoutView asLayoutView()
    {
        return getSession();
    }

    @Override
    public PanelViewType getFrame()
    {
        return getLibrary();
    }

    @Override
    public PanelView asPanelView()
    {
        return getSession();
    }

    @Override
    public BaseSelection getSelection()
    {
        return getLibrary();
    }

    @Override
    public BaseContainer asContainer()
    {
        return getSession();
    }

    @Override
    public BaseStatus getStatus()
    {
        return getLibrary();
    }

    @Override
    public Panel asPanel()
    {
        return getSession();
    }

    @Override
    public WidgetViewType getTitle()
    {
        return getLibrary();
    }

    @Override
    public WidgetView asWidgetView()
    {
        return getSession();
    }

    @Override
    public CoreView asCoreView()
    {
        return getSession();
    }

    @Override
    public CoreViewType getCommand()
    {
        return getLibrary();
    }

    @Override
    public Object clone()
    {
        return getSession();
    }

}
