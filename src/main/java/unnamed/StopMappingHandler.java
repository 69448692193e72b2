/*
 * A Runnable tied to one view; each run sets that view's mapping target to null.
 */
package unnamed;

/** Stops mapping: the mapping target is cleared. */
public class StopMappingHandler implements Runnable {
    private final DocumentView view;

    public StopMappingHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setMappingTarget(null);
    }
}
