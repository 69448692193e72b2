package unnamed;

/** Launches the scene before the last launched one. */
public class LaunchPrevSceneHandler implements Runnable {
    private final DocumentView view;

    public LaunchPrevSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.launchScene(Math.max(0, transport.getLaunchedScene() - 1));
    }
}
