/*
 * A widget holding an untyped view reference, plus do-nothing hooks for subclasses to override.
 */
package unnamed;

/** A widget that shows a view, known by its descriptor. */
public class ViewWidget extends Widget {
    private Object view;

    public Object getView() {
        return view;
    }

    /**
     * Only stores the reference; it does not rebuild content or call initView.
     */
    public void setView(Object view) {
        this.view = view;
    }

    /** Builds the view's content; a view with content to build overrides it. */
    public void initView() {
    }

    /** Adds the actions the view offers; a view with actions adds them after its super's. */
    public void collectActions(java.util.List actions) {
    }

    /** Told when the view becomes the active one, and when it stops being so. */
    public void onActivated() {
    }

    public void onDeactivated() {
    }
}
