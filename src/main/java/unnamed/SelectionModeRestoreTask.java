/*
 * Holds a view, a drag event and a selection mode; running it sets that mode on the view, and
 * getEvent exposes the drag the task belongs to.
 */
package unnamed;

/** Sets the selection mode back when the drag that changed it ends. */
public class SelectionModeRestoreTask implements Runnable {
    private final DocumentView view;
    private final DragEvent event;
    private final SelectionMode mode;

    public SelectionModeRestoreTask(DocumentView view, DragEvent event, SelectionMode mode) {
        this.view = view;
        this.event = event;
        this.mode = mode;
    }

    public DragEvent getEvent() {
        return event;
    }

    @Override
    public void run() {
        view.setSelectionMode(mode);
    }
}
