/*
 * Passes an index straight to the document's transport to launch that slot, with no range check of
 * its own.
 */
package unnamed;

/** Launches the slot of an index: the transport keeps it as the slot launched last. */
public class LaunchSlotHandler implements java.util.function.IntConsumer {
    private final DocumentView view;

    public LaunchSlotHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void accept(int index) {
        view.getDocument().getTransport().launchSlot(index);
    }
}
