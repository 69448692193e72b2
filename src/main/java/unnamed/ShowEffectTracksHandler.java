/*
 * Runnable that calls showEffectTracks on the document view it was built with, each time it runs.
 */
package unnamed;

/** Shows or hides the effect tracks. */
public class ShowEffectTracksHandler implements Runnable {
    private final DocumentView view;

    public ShowEffectTracksHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showEffectTracks();
    }
}
