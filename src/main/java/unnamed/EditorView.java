package unnamed;

/** The view an editor pane shows its content in. */
public interface EditorView {
}
