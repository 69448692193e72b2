/*
 * Runnable that turns the document's playing launcher clips into a new scene.
 */
package unnamed;

/** Creates a scene from the launcher clips that play. */
public class CreateSceneFromPlayingClipsHandler implements Runnable {
    private final DocumentView view;

    public CreateSceneFromPlayingClipsHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The playing clips are read when run is called, not when the handler is built.
        view.getDocumentModel().createScene(view.getDocumentModel().getPlayingLauncherClips().get());
    }
}
