package unnamed;

/** A panel of a window's views, with the editor it shows. */
public class PanelView extends Panel {
    private final Editor editor = new Editor();

    public Editor getEditor() {
        return editor;
    }
}
