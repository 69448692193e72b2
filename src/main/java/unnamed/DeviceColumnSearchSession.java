/*
 * A column browser session that shows device search columns and filters as browser lists on the
 * files tab. The create factory runs initialize, which sets up the base view from the document
 * state and model, and then runs completeInitialization. The body adds lists for the model's main
 * and side columns. The top and bottom panels each wrap the inherited panel together with a list
 * for one of the model's filters.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;

public class DeviceColumnSearchSession extends DeviceColumnSearchSessionBase
{

    public static DeviceColumnSearchSession create(
            DocumentState documentState,
            DeviceSearchSessionModel deviceSearchSessionObject)
    {
        // The constructor is protected, so this factory is the way to get an initialized session;
        // initialize runs first, so the view has its document state and model before
        // completeInitialization.
        DeviceColumnSearchSession searchSession = new DeviceColumnSearchSession();
        searchSession.initialize(documentState, deviceSearchSessionObject);
        searchSession.completeInitialization();
        assert searchSession.isInitialized();
        return searchSession;
    }

    protected DeviceColumnSearchSession()
    {
    }

    protected final void initialize(
            DocumentState documentState,
            DeviceSearchSessionModel deviceSearchSessionModel)
    {
        super.initializeView(documentState, deviceSearchSessionModel);
        setupBindings();
    }

    @Override
    public BrowserTab getBrowserTab()
    {
        return BrowserTab.FILES_TAB;
    }

    @Override
    protected void addBody(
            PanelLayout filePanel,
            DocumentState documentState,
            SessionModel model)
    {
        // Throws ClassCastException if the model is not a DeviceSearchSessionModel; because the
        // cast comes before the super call, nothing has been added by then.
        DeviceSearchSessionModel sessionModel = (DeviceSearchSessionModel)model;
        super.addBody(filePanel, documentState, model);
        BrowserList fileList = BrowserList
                .forColumn(sessionModel.getMainColumn());
        filePanel.add(fileList);
        setCurrentContent(fileList);

        fileList = BrowserList
                .forColumn(sessionModel.getSideColumn());
        filePanel.add(fileList);
        // The side-column list is the last one passed to setCurrentContent in this method.
        setCurrentContent(fileList);
    }

    @Override
    protected Panel createTopPanel(SessionModel model)
    {
        PanelLayout panelLayout = PanelLayout
                .create(3);
        panelLayout
                .add(super.createTopPanel(model));

        // The filter comes from getModel(), not from the model argument.
        BrowserList fileList = BrowserList
                .forFilter(getModel().getTopFilter());
        panelLayout.add(fileList);
        setCurrentContent(fileList);
        return panelLayout;
    }

    @Override
    protected Panel createBottomPanel(SessionModel model)
    {
        PanelLayout panelLayout = PanelLayout
                .create(3);
        panelLayout
                .add(super.createBottomPanel(model));

        BrowserList fileList = BrowserList
                .forFilter(getModel().getBottomFilter());
        panelLayout.add(fileList);
        setCurrentContent(fileList);
        return panelLayout;
    }

}
