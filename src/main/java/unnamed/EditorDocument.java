package unnamed;

/** A document as an editor panel shows it. */
public interface EditorDocument extends PanelContent {
}
