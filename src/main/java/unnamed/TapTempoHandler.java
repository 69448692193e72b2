/*
 * On each run, passes the current System.nanoTime reading to the document transport as the tap
 * time.
 */
package unnamed;

/** Taps the tempo. */
public class TapTempoHandler implements Runnable {
    private final DocumentView view;

    public TapTempoHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.tapTempo(System.nanoTime());
    }
}
