package unnamed;

/** Switches the arranger loop on or off. */
public class ToggleArrangerLoopHandler implements Runnable {
    private final DocumentView view;

    public ToggleArrangerLoopHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.getLoopEnabled().set(!transport.getLoopEnabled().getValue());
    }
}
