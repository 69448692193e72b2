/*
 * Launches a scene by index through the document's transport, first checking the index against the
 * model's scene count.
 */
package unnamed;

/** Launches the scene of an index; an index past the last scene launches none. */
public class LaunchSceneHandler implements java.util.function.IntConsumer {
    private final DocumentView view;

    public LaunchSceneHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void accept(int index) {
        // Only the upper bound is checked: with 4 scenes, an index of 4 or more launches nothing.
        if (index < view.getDocumentModel().getScenes().size()) {
            view.getDocument().getTransport().launchScene(index);
        }
    }
}
