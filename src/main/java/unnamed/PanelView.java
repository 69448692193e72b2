/*
 * A container view holding one editor, created lazily on the first getEditor. After
 * setEditor(null), the next getEditor makes a fresh one.
 */
package unnamed;

/** A panel of a window's views, with the editor it shows. */
public class PanelView extends ContainerView {
    private Editor editor;

    public Editor getEditor() {
        if (editor == null) {
            editor = new Editor();
        }
        return editor;
    }

    public void setEditor(Editor editor) {
        this.editor = editor;
    }
}
