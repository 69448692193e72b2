/*
 * Binds a DocumentView to the document it shows and keeps two values in step: the document's
 * active-view setting and the layout chosen in the view's panel-set settings. It also holds the
 * primary-view flag that the view switches observe, which starts as true.
 */
package unnamed;

/**
 * A document as a view of the document window holds it: the view, its document and the views the
 * window shows it in (the view is the primary one; another view registered on the window is the
 * secondary). It keeps the document's active view the panel layout the view shows: a change of
 * either sets the other.
 */
public class DocumentSession implements DocumentHost {
    private final DocumentView view;
    private final Widget.Property<Boolean> primaryViewShown = new Widget.Property<>(true, null);

    public DocumentSession(DocumentView view) {
        this.view = view;
        Widget.Property<Object> activeView = getDocument().getViewSettings().getActiveView();
        com.drarovan.flt.document_view_settings.PanelSetSettings settings = view.getSettings();
        // The constructor starts the two values equal, using the layout at the view's current
        // layout index, before either listener exists.
        activeView.set(view.getPanelSet().getLayout(view.getLayoutIndex()));
        settings.addLayoutListener(() -> activeView.set(settings.getLayout()));
        activeView.addListener(event -> {
            // The identity check stops the echo. A settings change sets the active view, this
            // listener then sees the same layout and writes nothing back. An active view that is
            // not a PanelLayout never reaches the settings.
            if (activeView.get() instanceof PanelLayout && activeView.get() != settings.getLayout()) {
                settings.setLayout((PanelLayout) activeView.get());
            }
        });
    }

    public DocumentView getView() {
        return view;
    }

    public com.drarovan.flt.document.core.iface.Document getDocument() {
        return view.getDocument();
    }

    /** Whether the window has a view of the document besides this one. */
    public boolean hasSecondaryView() {
        // Views are compared by reference, so any other registered view counts, whatever its
        // document.
        return view.getWindow().getViews().stream().anyMatch(other -> other != view);
    }

    @Override
    public Widget.Property<Boolean> getPrimaryViewShown() {
        return primaryViewShown;
    }
}
