/*
 * Tells the detail editor its content changed whenever a track's content changes; which track
 * changed is ignored.
 */
package unnamed;

/** Shows the detail editor's body or title card again when its track's content changes. */
public class DetailEditorContentListener implements ContentListener {
    private final DetailEditor editor;

    public DetailEditorContentListener(DetailEditor editor) {
        this.editor = editor;
    }

    @Override
    public void contentChanged(TrackState track) {
        editor.onContentChanged();
    }
}
