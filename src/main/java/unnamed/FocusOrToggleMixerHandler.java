/*
 * Runnable bound to one document view; each run calls setItemEnabled for MixerPanel, and the flag
 * it passes is always true.
 */
package unnamed;

/** Shows and focuses the MixerPanel; hides it when it has the focus. */
public class FocusOrToggleMixerHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleMixerHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(MixerPanel.class, true);
    }
}
