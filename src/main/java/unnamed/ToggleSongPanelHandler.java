/*
 * Runs as a command on the given document view: each run calls setItemEnabled for the SongPanel
 * class with false.
 */
package unnamed;

/** Shows or hides the SongPanel. */
public class ToggleSongPanelHandler implements Runnable {
    private final DocumentView view;

    public ToggleSongPanelHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(SongPanel.class, false);
    }
}
