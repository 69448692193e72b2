/*
 * Reads the launched scene on each run and steps back by one.
 */
package unnamed;

/** Launches the scene before the last launched one; without scenes it launches none. */
public class LaunchPrevSceneHandler implements Runnable {
    private final DocumentView view;

    public LaunchPrevSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        // Clamped at zero: with scene 0 launched, max(0, -1) gives 0, so the first scene is
        // launched again.
        if (!view.getDocumentModel().getScenes().isEmpty())
            transport.launchScene(Math.max(0, transport.getLaunchedScene() - 1));
    }
}
