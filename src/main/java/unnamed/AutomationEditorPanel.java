package unnamed;

/** The automation editor panel of a panel layout. */
public class AutomationEditorPanel extends Panel {
}
