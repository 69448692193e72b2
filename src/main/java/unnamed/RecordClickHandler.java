/*
 * Flips the transport's record state on every run, so two runs in a row restore the original
 * state.
 */
package unnamed;

/** A click of the transport panel's record button switches recording on or off. */
public class RecordClickHandler implements Runnable {
    private final Transport transport;

    public RecordClickHandler(TransportPanel panel, Transport transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        transport.toggleRecord();
    }
}
