/*
 * When run, triggers the document's follow-playback action; any switching on or off happens inside
 * that action, not here.
 */
package unnamed;

/** Switches following the playhead on or off. */
public class TogglePlayheadFollowHandler implements Runnable {
    private final DocumentView view;

    public TogglePlayheadFollowHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getFollowPlaybackAction().trigger();
    }
}
