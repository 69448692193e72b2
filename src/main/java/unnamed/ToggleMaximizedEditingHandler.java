/*
 * When run, calls toggleMaximized on the document view it was built with; this class keeps no
 * state of its own.
 */
package unnamed;

/** Switches maximized editing on or off. */
public class ToggleMaximizedEditingHandler implements Runnable {
    private final DocumentView view;

    public ToggleMaximizedEditingHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.toggleMaximized();
    }
}
