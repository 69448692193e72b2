/*
 * Reads the launched scene and the scene count again on each run.
 */
package unnamed;

/** Launches the scene after the last launched one, up to the last scene; without scenes it launches none. */
public class LaunchNextSceneHandler implements Runnable {
    private final DocumentView view;

    public LaunchNextSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        int last = view.getDocumentModel().getScenes().size() - 1;
        // Clamped to the last index: with 4 scenes and scene 3 launched, min(4, 3) launches scene
        // 3 again.
        if (last >= 0)
            transport.launchScene(Math.min(transport.getLaunchedScene() + 1, last));
    }
}
