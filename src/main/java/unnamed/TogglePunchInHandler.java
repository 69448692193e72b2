/*
 * When run, reads the transport's punch-in value and sets it to the opposite value, so each run
 * flips it between on and off.
 */
package unnamed;

/** Switches punch-in on or off. */
public class TogglePunchInHandler implements Runnable {
    private final DocumentView view;

    public TogglePunchInHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.getPunchIn().set(!transport.getPunchIn().getValue());
    }
}
