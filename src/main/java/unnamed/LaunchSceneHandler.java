package unnamed;

/** Launches the scene of an index. */
public class LaunchSceneHandler implements java.util.function.IntConsumer {
    private final DocumentView view;

    public LaunchSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void accept(int index) {
        view.getDocument().getTransport().launchScene(index);
    }
}
