/*
 * Adapts a column search session to the many view and type interfaces its browser framework asks
 * for, using two targets. The getters that return a type, delegate, selection, status or command,
 * along with getSessionWidget, return the registry's shared DeviceColumnSearchLibrary through
 * getLibrary. The as-view methods, getColumnBrowser and clone return getSession, which is whatever
 * the library's cloneWidget yields for this session. getModel narrows the inherited base model,
 * and getBaseModel hands that narrowed model back.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.CoreWidget;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceColumnSearchSessionBase extends AbstractColumnBrowser
        implements ColumnSearchSession
{
    protected DeviceColumnSearchSessionBase()
    {
    }

    protected final void setupBindings()
    {
    }

    public DeviceColumnSearchSession getSession()
    {
        // If the instance is a subclass that is not a DeviceColumnSearchSession, the cast throws
        // ClassCastException. Every as-view accessor and clone passes through this call, so each
        // one invokes cloneWidget.
        return (DeviceColumnSearchSession)ServiceRegistry
                .deviceColumnSearchLibrary()
                .cloneWidget((CoreWidget)(DeviceColumnSearchSession)this);
    }

    public DeviceColumnSearchLibrary getLibrary()
    {
        return ServiceRegistry.deviceColumnSearchLibrary();
    }

    public DeviceSearchSessionModel getModel()
    {
        // Calls super.getBaseModel explicitly because this class overrides getBaseModel to call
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
    public ColumnBrowserSessionWidget getSessionWidget()
    {
        return getLibrary();
    }

    @Override
    public AbstractColumnBrowser getColumnBrowser()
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

    /**
     * Returns the library's clone of this session instead of calling Object.clone.
     */
    @Override
    public Object clone()
    {
        return getSession();
    }
}
