/*
 * A Runnable that stops the Transport given at construction each time it runs.
 */
package unnamed;

/** A press of the transport panel's stop button stops the transport, back at the start. */
public class StopPressHandler implements Runnable {
    private final Transport transport;

    public StopPressHandler(TransportPanel panel, Transport transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        transport.stop();
    }
}
