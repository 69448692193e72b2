/*
 * A runnable that, on each run, asks its stored view to select the panel at its stored index,
 * passed on unchanged.
 */
package unnamed;

/** Switches the view to the layout of a 1-based index. */
public class SwitchPanelLayoutHandler implements Runnable {
    private final DocumentView view;
    private final int index;

    public SwitchPanelLayoutHandler(DocumentView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        view.selectPanel(index);
    }
}
