package unnamed;

/**
 * A panel of the document window that shows one content at a time; a subclass attaches and
 * detaches it in the two hooks (nothing here sets a content or calls them). A panel of a document
 * session (TransportPanel) is attached to the session once it is built, and detached when it is
 * given another or disposed.
 */
public abstract class PanelBase extends Panel {
    private PanelContent content;
    private boolean initialized;
    private DocumentSession session;

    protected void initializeBase() {
        configure();
    }

    /** Lays out the panel's own widgets; runs once, while the panel is set up. */
    protected void setupLayout() {
    }

    protected void addChild(SceneNode child) {
        add((Widget) child);
    }

    public void finishInitialization() {
        initialized = true;
        if (session != null) {
            onAttach(session);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void attachContent(PanelContent content) {
    }

    protected void detachContent(PanelContent content) {
    }

    /** Another version's name for initializeBase. */
    protected void initPanel() {
        initializeBase();
    }

    /** Another version's name for finishInitialization; the panel is attached to its session from now on. */
    public void finishConstruction() {
        finishInitialization();
    }

    public boolean isConstructed() {
        return isInitialized();
    }

    public DocumentSession getSession() {
        return session;
    }

    /** The built panel is detached from the session it had and attached to this one. */
    public void setSession(DocumentSession session) {
        if (isInitialized() && this.session != null) {
            onDetach(this.session);
        }
        this.session = session;
        if (isInitialized() && session != null) {
            onAttach(session);
        }
    }

    protected void onAttach(DocumentSession session) {
    }

    protected void onDetach(DocumentSession session) {
    }

    @Override
    public void dispose() {
        setSession(null);
        super.dispose();
    }

    /** The theme the panels of the document window are drawn with: the program's. */
    public ThemeBase getBaseTheme() {
        return com.drarovan.flt.widget.theme.AppTheme.get();
    }

    /** The paints of the panel's parts, from its theme. */
    public PanelPaints getPaints() {
        return new PanelPaints(getWidgetTheme());
    }

    public PanelShapes getShapes() {
        return PanelShapes.NORMAL;
    }

    /** The settings of the session's document that the panel shows. */
    public PanelSettings getSettings() {
        return new PanelSettings(session.getDocument().getTransport());
    }

    /**
     * The theme of a panel as TransportPanel names it: the program's theme (AppTheme), whose icon
     * styles hold the stop button's. TransportPanel's getTheme returns a widget theme (it overrides
     * Widget.getTheme) that it also takes as a Theme; the package's Theme is another class, so the
     * name means this member type in the panels.
     */
    public interface Theme {
        unnamed.Theme.Group getIconStyles();
    }

    /**
     * The view-button group as TransportPanel names it. The package's ViewSelector is the view
     * mapper of LimitationsPanel; as a member type, this one is what the name means in the panels.
     */
    public static class ViewSelector extends ViewButtonGroup {

        /** A group that shows the labels of its entries, or only their icons. */
        public static ViewSelector create(boolean labelsVisible) {
            ViewSelector selector = new ViewSelector();
            selector.setLabelsVisible(labelsVisible);
            return selector;
        }
    }
}
