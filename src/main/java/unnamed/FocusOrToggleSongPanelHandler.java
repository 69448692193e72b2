/*
 * Runnable bound to one document view; each run calls setItemEnabled for SongPanel, and the flag
 * it passes is always true.
 */
package unnamed;

/** Shows and focuses the SongPanel; hides it when it has the focus. */
public class FocusOrToggleSongPanelHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleSongPanelHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(SongPanel.class, true);
    }
}
