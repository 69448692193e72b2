/*
 * Looks up the view's document on each run, then activates that document's engine.
 */
package unnamed;

/** Activates the audio engine for the document. */
public class ActivateEngineHandler implements Runnable {
    private final DocumentView view;

    public ActivateEngineHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getEngine().activate();
    }
}
