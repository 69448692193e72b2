package unnamed;

/**
 * A panel of the document window that shows one content at a time; a subclass attaches and
 * detaches it in the two hooks (nothing here sets a content or calls them).
 */
public abstract class PanelBase extends Panel {
    private PanelContent content;
    private boolean initialized;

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
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void attachContent(PanelContent content) {
    }

    protected void detachContent(PanelContent content) {
    }
}
