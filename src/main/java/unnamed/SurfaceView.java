/*
 * Builds a document view either from a document context or from an item whose document context is
 * derived first. Creation initializes with the document, builds the content, completes
 * initialization and, when assertions are enabled, throws AssertionError if the view is not
 * initialized. Presenters and controllers for document items come from ItemPresenters and
 * ItemControllers, each given this view.
 */
package unnamed;

public class SurfaceView extends DocumentView {
    static final boolean assertionsDisabled = (!SurfaceView.class.desiredAssertionStatus());

    public static SurfaceView createFromItem(ItemNode item) {
        // The item is cast to DocumentItem, so any other item type throws ClassCastException.
        return createFromDocument(DocumentContext.fromItem((com.drarovan.flt.document.core.iface.DocumentItem) item));
    }

    public static SurfaceView createFromDocument(DocumentContext document) {
        SurfaceView surfaceView = new SurfaceView();
        surfaceView.initialize(document);
        surfaceView.completeInitialization();
        if (assertionsDisabled || surfaceView.isInitialized()) {
            return surfaceView;
        }
        throw new AssertionError();
    }

    protected SurfaceView() {
    }

    protected final void initialize(DocumentContext document) {
        super.initializeWith(document);
        buildContent();
    }

    @Override
    protected ItemPresenter createPresenter(DocumentItemRef docItem) {
        return ItemPresenters.create(this, docItem);
    }

    @Override
    protected ItemController createController(DocumentItemRef docItem) {
        return ItemControllers.create(this, docItem);
    }
}
