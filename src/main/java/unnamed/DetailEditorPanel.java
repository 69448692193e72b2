package unnamed;

/** The detail editor panel of a panel layout. */
public class DetailEditorPanel extends Panel {
}
