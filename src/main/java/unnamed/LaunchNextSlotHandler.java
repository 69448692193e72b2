/*
 * Reads the launched slot on each run and asks for the next one.
 */
package unnamed;

/** Launches the slot after the last launched one. */
public class LaunchNextSlotHandler implements Runnable {
    private final DocumentView view;

    public LaunchNextSlotHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        // The next index is passed as it is: with slot 2 launched, this calls launchSlot(3).
        transport.launchSlot(transport.getLaunchedSlot() + 1);
    }
}
