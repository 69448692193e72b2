/*
 * When run, calls toggleRecord on the document view it was built with.
 */
package unnamed;

/** Switches recording on or off. */
public class ToggleRecordHandler implements Runnable {
    private final DocumentView view;

    public ToggleRecordHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.toggleRecord();
    }
}
