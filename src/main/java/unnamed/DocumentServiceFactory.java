/*
 * Gives each requesting widget its own HostService, and all of them are bound to the one
 * DocumentView given at construction.
 */
package unnamed;

/** Makes the host service of a document view for the widgets inside it. */
public class DocumentServiceFactory implements ServiceFactory {
    private final DocumentView view;

    public DocumentServiceFactory(DocumentView view) {
        this.view = view;
    }

    @Override
    public Object create(Widget requester) {
        return new HostService(view, requester);
    }
}
