/*
 * Runs the Play Transport action of the session's current view when the play split button is
 * pressed.
 */
package unnamed;

/** The transport panel's play split button: a press runs the view's Play Transport action. */
public class PlayButtonHandler implements Runnable {
    private final TransportPanel panel;

    public PlayButtonHandler(TransportPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // Session, view and action target are looked up on every press, so the action used is the
        // one of whichever view is current at that moment.
        panel.getSession().getView().getActionTarget(DocumentView.PlayTransportAction).trigger();
    }
}
