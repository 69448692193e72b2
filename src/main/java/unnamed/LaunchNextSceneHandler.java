package unnamed;

/** Launches the scene after the last launched one. */
public class LaunchNextSceneHandler implements Runnable {
    private final DocumentView view;

    public LaunchNextSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.launchScene(transport.getLaunchedScene() + 1);
    }
}
