/*
 * Base of the browser views, started in two phases. First initializeBrowser and initializeBase
 * store the session model, the loaded document, the document view and the environment. Then
 * completeInitialization hands the view and context to the subclass's buildContent, installs the
 * result as content, passes the document on, and finishes. Panel toggles are kept one per panel,
 * and a shared selection listener refreshes every ActionTarget action.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.ramona.core.CoreWidget;

/**
 * Base of the browser views: a root view, a status line and a frame around the content that a
 * browser builds once it is initialized for a session model or a document view.
 */
public abstract class BaseView extends BrowserView implements AlternateView, BaseContainer, WidgetView, CoreWidget {
    public static final String KIND_VIEW = "view";

    protected final RootView rootView = new RootView();
    protected final StatusPanel status = new StatusPanel();
    protected final FramePanel frame = new FramePanel();
    /** Told when a list of the browser selects another item: the actions follow the selection. */
    protected final ChangeListener selectionListener = event -> refreshActions();
    protected SessionModel browserModel;
    protected DocumentState document;
    /**
     * Only a DocumentState of this package is passed on at completion; any other implementation of
     * the interface type is kept but never loaded.
     */
    private com.drarovan.flt.document.core.iface.DocumentState loadedDocument;
    private DocumentView documentView;
    private BrowserEnvironment environment;
    /**
     * One Toggle per panel, keyed by the panel itself; createToggle fills it.
     */
    private final java.util.Map<Panel, Toggle> toggles = new java.util.HashMap<>();

    protected BaseView() {
    }

    /**
     * Must run before completeInitialization, which reads loadedDocument; without it no document
     * is loaded and createContext has no model to fall back on.
     */
    protected void initializeBrowser(SessionModel model, com.drarovan.flt.document.core.iface.DocumentState documentState) {
        browserModel = model;
        loadedDocument = documentState;
    }

    /**
     * Without this call buildContent receives a null document view, and the context comes from the
     * session model alone.
     */
    protected void initializeBase(DocumentView view, BrowserEnvironment context) {
        documentView = view;
        environment = context;
    }

    /** Builds the content, loads the document it was given and marks the view as initialized. */
    public void completeInitialization() {
        // Content is set before the document is loaded, so an onDocumentLoaded override can
        // already reach it; a BrowserContent that is not a Widget makes the cast throw
        // ClassCastException.
        setContent((Widget) buildContent(documentView, createContext()));
        if (loadedDocument instanceof DocumentState) {
            onDocumentLoaded((DocumentState) loadedDocument);
        }
        finishInit();
    }

    protected BrowserEnvironment createContext() {
        // An environment given to initializeBase wins; otherwise the session model serves as the
        // environment, and null comes back if neither was set.
        return environment != null ? environment : browserModel;
    }

    public SessionModel getBaseModel() {
        return browserModel;
    }

    protected abstract BrowserContent buildContent(DocumentView documentView, BrowserEnvironment browserEnvironment);

    protected abstract String getBrowserName();

    public abstract BrowserKey getBrowserKey();

    public abstract BrowserTab getBrowserTab();

    protected boolean isResizable() {
        return false;
    }

    protected boolean isCollapsible() {
        return false;
    }

    protected void onDocumentLoaded(DocumentState documentState) {
        // Overrides should call this so the document field still gets set.
        document = documentState;
    }

    /** Shows the title in the status line. */
    public void setTitle(String title) {
        status.getStatusView().setTitle(title);
    }

    /** Runs the action while the view is focused on its key. */
    protected void addBinding(Action binding) {
        addAction(binding);
    }

    /** The view's menu: the items that the browser adds for the context. */
    public ActionMenu createMenu(ActionContext context) {
        // A new menu is built on each call, so items always reflect the context passed in.
        ActionMenu menu = new ActionMenu();
        addMenuItems(menu, context);
        return menu;
    }

    protected void addMenuItems(ActionMenu actionMenu, ActionContext actionContext) {
    }

    /**
     * The action that shows and hides the panel: one for each panel, made on first use, when the
     * panel is shown if toggled.
     */
    protected Action createToggle(Panel panel, boolean toggled) {
        // The toggled flag counts only on the first call for a panel; later calls return the same
        // Toggle and ignore it.
        return toggles.computeIfAbsent(panel, p -> {
            Toggle toggle = new Toggle();
            toggle.state.setOn(toggled);
            // The static type Toggle makes Java pick the Action overload of bindView here, not the
            // Object one.
            bindView(p, toggle);
            return toggle;
        });
    }

    /** The view is shown while the toggle is on. */
    protected void bindView(Widget view, Action toggle) {
        // Any Action that is not a Toggle makes this cast throw ClassCastException; visibility is
        // set now and again on every change of the state.
        ToggleSetting state = ((Toggle) toggle).state;
        view.setVisible(state.isOn());
        state.addListener(event -> view.setVisible(state.isOn()));
    }

    /** The view shows the source: a column for each source of a list, or a section's items. */
    protected void bindView(Widget view, Object source) {
        // A source that is neither an Iterable for a ColumnPanel nor a FilterSection leaves the
        // view unchanged.
        if (view instanceof ColumnPanel && source instanceof Iterable) {
            ((ColumnPanel) view).setSources((Iterable<?>) source);
        } else if (source instanceof FilterSection) {
            view.add(ListPanel.create((FilterSection) source));
        }
    }

    private void refreshActions() {
        for (Object action : getActions()) {
            if (action instanceof ActionTarget) {
                ((ActionTarget) action).refresh();
            }
        }
    }

    /** An action that turns its state on and off. */
    static final class Toggle extends Action {
        final ToggleSetting state = new ToggleSetting();

        Toggle() {
            super(null, null, null);
        }

        @Override
        public void trigger() {
            // Flipping the state triggers the listeners added by bindView, which show or hide the
            // panel.
            state.setOn(!state.isOn());
        }
    }

    /** The status line of a browser. */
    public static class StatusPanel extends Panel {
        private final StatusLabel statusView = new StatusLabel();

        public StatusPanel() {
            // The label is a child from construction on, so the title set through setTitle is
            // always shown.
            add(statusView);
        }

        public StatusView getStatusView() {
            return statusView;
        }
    }

    /** The frame of a browser, with what it shows about its item, if anything. */
    public static class FramePanel extends Panel {
        private FrameInfo info;

        public FrameInfo getInfo() {
            return info;
        }
    }
}
