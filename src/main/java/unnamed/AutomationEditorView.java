package unnamed;

/** The view of the automation editor: the items highlighted. */
public class AutomationEditorView extends HighlightView {
}
