/*
 * Tells the detail editor its editing state changed on any event, whatever the event holds.
 */
package unnamed;

/** Follows the position of the detail editor's editing state. */
public class DetailEditorChangeListener implements ChangeListener<Object> {
    private final DetailEditor editor;

    public DetailEditorChangeListener(DetailEditor editor) {
        this.editor = editor;
    }

    @Override
    public void eventOccurred(Object event) {
        editor.onEditingStateChanged();
    }
}
