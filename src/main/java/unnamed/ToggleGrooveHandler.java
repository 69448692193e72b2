/*
 * When run, reads the transport's groove value and sets it to the opposite value, so each run
 * flips it between on and off.
 */
package unnamed;

/** Switches the groove on or off. */
public class ToggleGrooveHandler implements Runnable {
    private final DocumentView view;

    public ToggleGrooveHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.getGroove().set(!transport.getGroove().getValue());
    }
}
