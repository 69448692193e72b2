/*
 * When run, reads the transport's metronome value and sets it to the opposite value, so each run
 * flips it between on and off.
 */
package unnamed;

/** Switches the metronome on or off. */
public class ToggleMetronomeHandler implements Runnable {
    private final DocumentView view;

    public ToggleMetronomeHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.getMetronome().set(!transport.getMetronome().getValue());
    }
}
