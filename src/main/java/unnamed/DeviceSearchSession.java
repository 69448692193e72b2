package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;

public class DeviceSearchSession extends DeviceSearchSessionBase
{

    /**
     * Arguments come in the opposite order to DeviceColumnSearchSession.create: model first, then
     * document state. initialize must run before completeInitialization.
     */
    public static DeviceSearchSession create(
            DeviceSearchSessionModel deviceSearchSessionObject,
            DocumentState documentState)
    {
        DeviceSearchSession searchSession = new DeviceSearchSession();
        searchSession.initialize(deviceSearchSessionObject, documentState);
        searchSession.completeInitialization();
        assert searchSession.isInitialized();
        return searchSession;
    }

    protected DeviceSearchSession()
    {
    }

    protected final void initialize(
            DeviceSearchSessionModel deviceSearchSessionModel,
            DocumentState documentState)
    {
        super.initializeBrowser(deviceSearchSessionModel, documentState);
        setupSession();
    }

    @Override
    protected boolean isCollapsible()
    {
        return false;
    }

    @Override
    public BrowserTab getBrowserTab()
    {
        return BrowserTab.FILES_TAB;
    }

    /**
     * Sections are added after the base filters, in this order: bottom filter, top filter, main
     * column, side column. Only the main column passes true.
     */
    @Override
    protected void refreshFilters()
    {
        super.refreshFilters();
        DeviceSearchSessionModel sessionModel = getModel();
        addSection(sessionModel.getBottomFilter(), false);
        addSection(sessionModel.getTopFilter(), false);
        addSection(sessionModel.getMainColumn(), true);
        addSection(sessionModel.getSideColumn(), false);
    }

}
