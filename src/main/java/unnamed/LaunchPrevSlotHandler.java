/*
 * Launches, when run, the slot one before the slot the document's transport launched last.
 */
package unnamed;

/** Launches the slot before the last launched one. */
public class LaunchPrevSlotHandler implements Runnable {
    private final DocumentView view;

    public LaunchPrevSlotHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        // Steps back one from the last launched slot, clamped at 0: after slot 3 it launches 2,
        // and after slot 0 it launches 0 again.
        transport.launchSlot(Math.max(0, transport.getLaunchedSlot() - 1));
    }
}
