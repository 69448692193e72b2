/*
 * Holds the view and the widget that asked for the service, and reaches the document through the
 * view on each call.
 */
package unnamed;

/** The service a document view gives the widgets inside it: the view and its document. */
public class HostService {
    private final DocumentView view;
    private final Widget requester;

    public HostService(DocumentView view, Widget requester) {
        this.view = view;
        this.requester = requester;
    }

    public DocumentView getView() {
        return view;
    }

    /**
     * The document is read from the view at call time, not stored.
     */
    public com.drarovan.flt.document.core.iface.ProjectDocument getDocument() {
        return view.getDocument();
    }
}
