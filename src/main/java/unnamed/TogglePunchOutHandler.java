/*
 * When run, reads the transport's punch-out value and sets it to the opposite value, so each run
 * flips it between on and off.
 */
package unnamed;

/** Switches punch-out on or off. */
public class TogglePunchOutHandler implements Runnable {
    private final DocumentView view;

    public TogglePunchOutHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.getPunchOut().set(!transport.getPunchOut().getValue());
    }
}
