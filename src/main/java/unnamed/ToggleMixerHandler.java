/*
 * Runs as a command on the given document view: each run calls setItemEnabled for the MixerPanel
 * class with false.
 */
package unnamed;

/** Shows or hides the MixerPanel. */
public class ToggleMixerHandler implements Runnable {
    private final DocumentView view;

    public ToggleMixerHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(MixerPanel.class, false);
    }
}
