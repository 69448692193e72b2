/*
 * Keeps the scene-create action's enabled state in step with whether any launcher clips are
 * playing.
 */
package unnamed;

/** Enables the view's create-scene-from-playing-clips action only while launcher clips play. */
public class PlayingLauncherListener implements ValueChangeListener {
    private final DocumentView view;

    public PlayingLauncherListener(DocumentView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(Object event) {
        // The event is ignored and the state is recomputed from the current list, so any change
        // notice gives the right result: an empty list disables the action, and one playing clip
        // enables it.
        view.getSceneCreateAction().enabledProperty().set(!view.getDocumentModel().getPlayingLauncherClips().get().isEmpty());
    }
}
